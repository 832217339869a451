package ch.veltavan.api;

import java.util.Collection;

/**
 * These static checks throw IllegalArgumentException on failure, except checkObjectState, which
 * throws IllegalStateException. Each message begins with the supplied name, and the parameter
 * variants add the prefix "Parameter ".
 */
public class API
{
  /**
   * Check that the supplied object is not null.
   * 
   * @param objectValue
   *          object instance or value to check
   * @param objectName
   *          name of the object or value to check
   */
  public static void checkNotNull(Object objectValue, String objectName)
  {
    if (objectValue == null)
    {
      throw new IllegalArgumentException(objectName + " must not be null");
    }
  }

  /**
   * Check that the supplied object is null.
   * 
   * @param objectValue
   *          object instance or value to check
   * @param objectName
   *          name of the object or value to check
   */
  public static void checkNull(Object objectValue, String objectName)
  {
    if (objectValue != null)
    {
      throw new IllegalArgumentException(objectName + " must be null");
    }
  }

  /**
   * Check that the supplied parameter object is not null.
   * 
   * @param parameterValue
   *          object instance or value to check
   * @param parameterName
   *          name of the parameter to check
   */
  public static void checkParameterNotNull(Object parameterValue, String parameterName)
  {
    API.checkNotNull(parameterValue, "Parameter " + parameterName);
  }
  /**
   * Check that the supplied parameter object is null.
   * 
   * @param parameterValue
   *          object instance or value to check
   * @param parameterName
   *          name of the parameter to check
   */
  public static void checkParameterNull(Object parameterValue, String parameterName)
  {
    API.checkNull(parameterValue, "Parameter " + parameterName);
  }

  /**
   * Check that the supplied parameter is not empty.
   * 
   * @param parameterValue
   *          object instance or value to check
   * @param parameterName
   *          name of the parameter to check
   */
  public static void checkParameterNotEmpty(String parameterValue, String parameterName)
  {
    checkNotEmpty(parameterValue, "parameter " + parameterName);
  }

  /**
   * Check that the supplied String is not empty.
   * 
   * @param objectValue
   *          String instance or value to check
   * @param objectName
   *          name of the String or value to check
   */
  public static void checkNotEmpty(String objectValue, String objectName)
  {
    // This must run before trim, so that null fails with "must not be null" rather than a
    // NullPointerException.
    checkNotNull(objectValue, objectName);
    // Because of trim, a string of only whitespace counts as empty, so " " fails just like "".
    if (objectValue.trim().length() == 0)
    {
      throw new IllegalArgumentException("String " + objectName + " must not be empty");
    }
  }

  /**
   * Check that the supplied int is between min and max inclusive.
   * 
   * @param objectValue
   *          int value to check
   * @param objectName
   *          name of the value to check
   * @param min
   *          min allowed value (inclusive)
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkRange(int objectValue, String objectName, int min, int max)
  {
    // Both bounds are inclusive. If min is greater than max, no value can pass. For example,
    // checkRange(5, "x", 1, 3) fails with "x must be in range [1..3] but is 5".
    if (objectValue < min || objectValue > max)
    {
      throw new IllegalArgumentException(objectName + " must be in range [" + min + ".." + max + "] but is "
              + objectValue);
    }
  }

  /**
   * Check that the supplied int parameter is between min and max inclusive.
   * 
   * @param parameterValue
   *          int value to check
   * @param parameterName
   *          name of the parameter to check
   * @param min
   *          min allowed value (inclusive)
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkParameterRange(int parameterValue, String parameterName, int min, int max)
  {
    checkRange(parameterValue, "Parameter " + parameterName, min, max);
  }

  /**
   * Check that the supplied int is greater or equal to min.
   * 
   * @param objectValue
   *          int value to check
   * @param objectName
   *          name of the value to check
   * @param min
   *          min allowed value (inclusive)
   */
  public static void checkLowerBorder(int objectValue, String objectName, int min)
  {
    if (objectValue < min)
    {
      // "n" in the message stands for the open upper end, so a value of 0 with min 1 reads "...
      // must be in range [1..n] but is 0".
      throw new IllegalArgumentException(
              objectName + " must be in range [" + min + "..n] but is " + objectValue);
    }
  }

  /**
   * Check that the supplied int parameter is greater or equal to min.
   * 
   * @param parameterValue
   *          int value to check
   * @param parameterName
   *          name of the parameter to check
   * @param min
   *          min allowed value (inclusive)
   */
  public static void checkParameterLowerBorder(int parameterValue, String parameterName, int min)
  {
    checkLowerBorder(parameterValue, parameterName, min);
  }
  
  /**
   * Check that the supplied int is lesser or equal to max.
   * 
   * @param objectValue
   *          int value to check
   * @param objectName
   *          name of the value to check
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkUpperBorder(int objectValue, String objectName, int max)
  {
    if (objectValue > max)
    {
      // "n" in the message stands for the open lower end of the range.
      throw new IllegalArgumentException(
              objectName + " must be in range [n.." + max + "] but is " + objectValue);
    }
  }
  
  /**
   * Check that the supplied int parameter is lesser or equal to max.
   * 
   * @param parameterValue
   *          int value to check
   * @param parameterName
   *          name of the parameter to check
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkParameterUpperBorder(int parameterValue, String parameterName, int max)
  {
    checkUpperBorder(parameterValue, "Parameter " + parameterName, max);
  }

  /**
   * Check that the supplied long is between min and max inclusive.
   * 
   * @param objectValue
   *          long value to check
   * @param objectName
   *          name of the value to check
   * @param min
   *          min allowed value (inclusive)
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkRange(long objectValue, String objectName, long min, long max)
  {
    // This is the long variant with the same inclusive rule. The int overload is picked only when
    // all numeric arguments are int.
    if (objectValue < min || objectValue > max)
    {
      throw new IllegalArgumentException(objectName + " must be in range [" + min + ".." + max + "] but is "
              + objectValue);
    }
  }

  /**
   * Check that the supplied long parameter is between min and max inclusive.
   * 
   * @param parameterValue
   *          long value to check
   * @param parameterName
   *          name of the parameter to check
   * @param min
   *          min allowed value (inclusive)
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkParameterRange(long parameterValue, String parameterName, long min, long max)
  {
    checkRange(parameterValue, "Parameter " + parameterName, min, max);
  }

  /**
   * Check that the supplied long is greater or equal to min.
   * 
   * @param objectValue
   *          long value to check
   * @param objectName
   *          name of the value to check
   * @param min
   *          min allowed value (inclusive)
   */
  public static void checkLowerBorder(long objectValue, String objectName, long min)
  {
    if (objectValue < min)
    {
      throw new IllegalArgumentException(
              objectName + " must be in range [" + min + "..n] but is " + objectValue);
    }
  }

  /**
   * Check that the supplied long parameter is greater or equal to min.
   * 
   * @param parameterValue
   *          long value to check
   * @param parameterName
   *          name of the parameter to check
   * @param min
   *          min allowed value (inclusive)
   */
  public static void checkParameterLowerBorder(long parameterValue, String parameterName, long min)
  {
    checkLowerBorder(parameterValue, parameterName, min);
  }
  
  /**
   * Check that the supplied long is lesser or equal to max.
   * 
   * @param objectValue
   *          long value to check
   * @param objectName
   *          name of the value to check
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkUpperBorder(long objectValue, String objectName, long max)
  {
    if (objectValue > max)
    {
      throw new IllegalArgumentException(
              objectName + " must be in range [n.." + max + "] but is " + objectValue);
    }
  }
  
  /**
   * Check that the supplied long parameter is lesser or equal to max.
   * 
   * @param parameterValue
   *          long value to check
   * @param parameterName
   *          name of the parameter to check
   * @param max
   *          max allowed value (inclusive)
   */
  public static void checkParameterUpperBorder(long parameterValue, String parameterName, long max)
  {
    checkUpperBorder(parameterValue, "Parameter " + parameterName, max);
  }

  /**
   * Check that the supplied object is one of the specified values.
   * 
   * @param objectValue
   *          object value to check
   * @param objectName
   *          name of the object to check
   * @param values
   *          allowed values
   */
  public static void checkValue(Object objectValue, String objectName, Object... values)
  {
    // 200 is only the starting capacity. The buffer grows as needed for longer value lists.
    StringBuffer valuesString = new StringBuffer(200);
    boolean first = true;

    // The null check comes first so that a null value fails with a "must not be null" message
    // instead of a NullPointerException from equals.
    checkNotNull(objectValue, objectName);
    for (Object value : values)
    {
      if (!first)
      {
        valuesString.append(", ");
      }
      valuesString.append(value);
      first = false;
      // The comparison runs after the value is appended, so on failure the message lists every
      // allowed value, but on a match the loop stops early. With an empty values array the loop
      // never runs and the check always fails. A null entry in values never matches, because
      // objectValue is already known to be non-null here.
      if (objectValue.equals(value))
      {
        return;
      }
    }
    throw new IllegalArgumentException(objectName + " must be one of the following values " + valuesString
            + " but is " + objectValue);
  }

  /**
   * Check that the supplied parameter object is one of the specified values.
   * 
   * @param parameterValue
   *          object value to check
   * @param parameterName
   *          name of the parameter to check
   * @param values
   *          allowed values
   */
  public static void checkParameterValue(Object parameterValue, String parameterName, Object... values)
  {
    checkValue(parameterValue, "Parameter " + parameterName, values);
  }

  /**
   * Check that the supplied (enum) object is one of the specified states.
   * 
   * @param stateValue
   *          state value to check
   * @param objectName
   *          name of the object to check
   * @param states
   *          allowed states
   * @throws IllegalStateException
   *           in case objectValue is not in one of the states specified
   */
  @SafeVarargs
  public static <T extends Enum<T>> void checkObjectState(Enum<T> stateValue, String objectName,
          Enum<T> ... states)
  {
    try
    {
      // The states array is passed on as the values array, so the same equals-based match applies
      // and an empty states list always fails.
      checkValue(stateValue, "State of " + objectName, states);
    }
    catch (IllegalArgumentException ex)
    {
      // Only the message is carried over, so a null state or a state not in the list surfaces as
      // IllegalStateException, for example "State of X must not be null". Callers catching
      // IllegalArgumentException will not see these failures.
      throw new IllegalStateException(ex.getMessage());
    }
  }
  
  /**
   * Check that the supplied parameter is true.
   * 
   * @param parameterValue
   *          parameter value to check
   * @param parameterName
   *          name of the parameter to check
   */
  public static void checkParameterTrue(boolean parameterValue, String parameterName)
  {
    // The whole message is built here because checkTrue uses errorMessage as given, without adding
    // a prefix.
    checkTrue(parameterValue, "Parameter " + parameterName + " must be true");
  }

  /**
   * Check that the supplied parameter condition is true, otherwise throw and {@link IllegalArgumentException}.
   * 
   * @param condition
   *          condition value to check
   * @param errorMessage
   *          message of the exception if conditions was not fulfilled
   */
  public static void checkTrue(boolean condition, String errorMessage)
  {
    // The message is used as given, so the caller decides the whole text of the exception.
    if (!condition)
    {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * Check that the supplied parameter condition is false, otherwise throw and {@link IllegalArgumentException}.
   * 
   * @param condition
   *          condition value to check
   * @param errorMessage
   *          message of the exception if conditions was not fulfilled
   */
  public static void checkFalse(boolean condition, String errorMessage)
  {
    // This check fails when the condition is true and uses the message as given.
    if (condition)
    {
      throw new IllegalArgumentException(errorMessage);
    }
  }
  
  /**
   * Check that the supplied collection is not empty.
   * 
   * @param parameter
   *          the parameter to check
   * @param parameterName
   *          name of the parameter
   */
  public static void checkParameterNotEmpty(Collection<?> parameter, String parameterName)
  {
    checkNotEmpty(parameter, "Parameter " + parameterName);
  }

  /**
   * Check that the supplied collection is not empty.
   * 
   * @param collection
   *          must not be null or empty
   */
  public static void checkNotEmpty(Collection<?> collection, String objectName)
  {
    // This must run before isEmpty, so that null fails with "must not be null" rather than a
    // NullPointerException.
    checkNotNull(collection, objectName);
    if (collection.isEmpty())
    {
      throw new IllegalArgumentException(objectName + " must not be empty");
    }
  }
}
