import java.util.Arrays;

import ch.veltavan.api.API;
import ch.veltavan.api.IvyScriptVisibility;

/**
 * Checks a script method's name, number of parameters and visibility with {@link API}.
 * Usage: java -cp target/classes examples/CheckArguments.java name count visibility
 */
public class CheckArguments
{
  /**
   * Checking the count first keeps args[0] to args[2] from throwing
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args)
  {
    try
    {
      API.checkTrue(args.length == 3, "usage: CheckArguments name count visibility");
      API.checkParameterNotEmpty(args[0], "name");
      // A non-numeric count throws NumberFormatException, which extends IllegalArgumentException
      // and is refused by the same catch.
      int count = Integer.parseInt(args[1]);
      API.checkParameterRange(count, "count", 0, 255);
      // Names are checked before valueOf, so only known constants reach it.
      API.checkParameterValue(args[2], "visibility",
              Arrays.stream(IvyScriptVisibility.values()).map(Enum::name).toArray());
      System.out.println("accepted: " + args[0] + " with " + count + " parameters, visible to "
              + IvyScriptVisibility.valueOf(args[2]));
    }
    catch (IllegalArgumentException ex)
    {
      System.out.println("refused: " + ex.getMessage());
      System.exit(1);
    }
  }
}
