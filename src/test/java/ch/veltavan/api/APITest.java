/*
 * Pins down the exact exception type and message text that each check in API produces, for both
 * passing and failing input. Each test first runs the accepted cases together inside one
 * assertDoesNotThrow, then checks each refused call on its own through the assertRefused helpers.
 * The helpers compare messages with equals, so any change to the wording, spacing or
 * capitalisation of a message breaks these tests.
 */
package ch.veltavan.api;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class APITest
{
  /**
   * Shorthand for the common case: most checks refuse input with IllegalArgumentException.
   */
  private static void assertRefused(String message, Executable check)
  {
    assertRefused(IllegalArgumentException.class, message, check);
  }

  private static void assertRefused(Class<? extends RuntimeException> type, String message, Executable check)
  {
    // assertThrows also passes for a subclass of type and returns the thrown exception, whose
    // message must then match exactly.
    assertEquals(message, assertThrows(type, check).getMessage());
  }

  @Test
  void nullChecks()
  {
    // A single lambda covers all passing calls, so the first check that throws fails the test and
    // hides any later ones.
    assertDoesNotThrow(() -> {
      API.checkNotNull("value", "customer");
      API.checkNull(null, "cache");
      API.checkParameterNotNull("value", "customer");
      API.checkParameterNull(null, "cache");
    });
    assertRefused("customer must not be null", () -> API.checkNotNull(null, "customer"));
    assertRefused("cache must be null", () -> API.checkNull("value", "cache"));
    // The parameter variants put a capitalised "Parameter" before the name.
    assertRefused("Parameter customer must not be null", () -> API.checkParameterNotNull(null, "customer"));
    assertRefused("Parameter cache must be null", () -> API.checkParameterNull("value", "cache"));
  }

  @Test
  void nonEmptyStrings()
  {
    assertDoesNotThrow(() -> {
      API.checkNotEmpty(" name ", "name");
      API.checkParameterNotEmpty("name", "name");
    });
    // The casts choose the String overload of checkNotEmpty over the collection one; null is
    // refused with a null message before any emptiness test.
    assertRefused("name must not be null", () -> API.checkNotEmpty((String) null, "name"));
    assertRefused("String name must not be empty", () -> API.checkNotEmpty("", "name"));
    assertRefused("String name must not be empty", () -> API.checkNotEmpty(" \t", "name"));
    // For a null String the parameter variant starts in lower case, unlike checkParameterNotNull.
    assertRefused("parameter name must not be null", () -> API.checkParameterNotEmpty((String) null, "name"));
    assertRefused("String parameter name must not be empty", () -> API.checkParameterNotEmpty(" ", "name"));
  }

  @Test
  void intBounds()
  {
    assertDoesNotThrow(() -> {
      // Both ends of a range are inclusive: 1 and 10 pass for [1..10].
      API.checkRange(1, "count", 1, 10);
      API.checkRange(10, "count", 1, 10);
      API.checkParameterRange(5, "count", 1, 10);
      API.checkLowerBorder(0, "size", 0);
      API.checkParameterLowerBorder(0, "size", 0);
      API.checkUpperBorder(5, "level", 5);
      API.checkParameterUpperBorder(5, "level", 5);
    });
    assertRefused("count must be in range [1..10] but is 0", () -> API.checkRange(0, "count", 1, 10));
    assertRefused("count must be in range [1..10] but is 11", () -> API.checkRange(11, "count", 1, 10));
    assertRefused("Parameter count must be in range [1..10] but is 11",
            () -> API.checkParameterRange(11, "count", 1, 10));
    // A one-sided border shows the open end as n, so a lower border of 0 reads [0..n].
    assertRefused("size must be in range [0..n] but is -1", () -> API.checkLowerBorder(-1, "size", 0));
    assertRefused("size must be in range [0..n] but is -1", () -> API.checkParameterLowerBorder(-1, "size", 0));
    assertRefused("level must be in range [n..5] but is 6", () -> API.checkUpperBorder(6, "level", 5));
    assertRefused("Parameter level must be in range [n..5] but is 6",
            () -> API.checkParameterUpperBorder(6, "level", 5));
  }

  @Test
  void longBounds()
  {
    // 4_000_000_000 is above Integer.MAX_VALUE, so these calls must go to the long overloads.
    long max = 4_000_000_000L;
    assertDoesNotThrow(() -> {
      API.checkRange(max, "bytes", 0L, max);
      // Negative bounds work too: -max lies inside [-max..max].
      API.checkParameterRange(-max, "bytes", -max, max);
      API.checkLowerBorder(max, "bytes", max);
      API.checkParameterLowerBorder(max, "bytes", max);
      API.checkUpperBorder(max, "bytes", max);
      API.checkParameterUpperBorder(max, "bytes", max);
    });
    // max + 1 = 4000000001 is one past the inclusive upper end, and the message prints the long
    // value in full.
    assertRefused("bytes must be in range [0..4000000000] but is 4000000001",
            () -> API.checkRange(max + 1, "bytes", 0L, max));
    assertRefused("Parameter bytes must be in range [0..4000000000] but is -1",
            () -> API.checkParameterRange(-1L, "bytes", 0L, max));
    assertRefused("bytes must be in range [4000000000..n] but is 3999999999",
            () -> API.checkLowerBorder(max - 1, "bytes", max));
    assertRefused("bytes must be in range [4000000000..n] but is 3999999999",
            () -> API.checkParameterLowerBorder(max - 1, "bytes", max));
    assertRefused("bytes must be in range [n..4000000000] but is 4000000001",
            () -> API.checkUpperBorder(max + 1, "bytes", max));
    assertRefused("Parameter bytes must be in range [n..4000000000] but is 4000000001",
            () -> API.checkParameterUpperBorder(max + 1, "bytes", max));
  }

  @Test
  void allowedValues()
  {
    assertDoesNotThrow(() -> {
      API.checkValue("b", "letter", "a", "b");
      API.checkParameterValue(2, "number", 1, 2, 3);
    });
    // Allowed values are listed in the order given, joined by ", ".
    assertRefused("letter must be one of the following values a, b but is c",
            () -> API.checkValue("c", "letter", "a", "b"));
    assertRefused("Parameter number must be one of the following values 1, 2, 3 but is 4",
            () -> API.checkParameterValue(4, "number", 1, 2, 3));
    // A null value is refused as null before it is compared with the allowed values.
    assertRefused("letter must not be null", () -> API.checkValue(null, "letter", "a", "b"));
  }

  @Test
  void objectState()
  {
    assertDoesNotThrow(() -> API.checkObjectState(IvyScriptVisibility.NOVICE, "method",
            IvyScriptVisibility.EXPERT, IvyScriptVisibility.NOVICE));
    // Object state checks throw IllegalStateException instead and put "State of" before the name.
    assertRefused(IllegalStateException.class,
            "State of method must be one of the following values EXPERT, NOVICE but is HIDDEN",
            () -> API.checkObjectState(IvyScriptVisibility.HIDDEN, "method",
                    IvyScriptVisibility.EXPERT, IvyScriptVisibility.NOVICE));
    // A null state gets its own message, even when the list of allowed states is not empty.
    assertRefused(IllegalStateException.class, "State of method must not be null",
            () -> API.checkObjectState(null, "method", IvyScriptVisibility.NOVICE));
  }

  @Test
  void conditions()
  {
    assertDoesNotThrow(() -> {
      API.checkTrue(true, "must hold");
      API.checkFalse(false, "must not hold");
      API.checkParameterTrue(true, "valid");
    });
    // checkTrue and checkFalse use the given text as the whole message.
    assertRefused("must hold", () -> API.checkTrue(false, "must hold"));
    assertRefused("must not hold", () -> API.checkFalse(true, "must not hold"));
    // checkParameterTrue builds its message from the parameter name instead.
    assertRefused("Parameter valid must be true", () -> API.checkParameterTrue(false, "valid"));
  }

  @Test
  void nonEmptyCollections()
  {
    assertDoesNotThrow(() -> {
      API.checkNotEmpty(List.of("a"), "items");
      API.checkParameterNotEmpty(List.of("a"), "items");
    });
    assertRefused("items must not be empty", () -> API.checkNotEmpty(List.of(), "items"));
    // The cast chooses the collection overload, which, like the String one, refuses null before
    // testing emptiness.
    assertRefused("items must not be null", () -> API.checkNotEmpty((List<String>) null, "items"));
    assertRefused("Parameter items must not be empty", () -> API.checkParameterNotEmpty(List.of(), "items"));
  }
}
