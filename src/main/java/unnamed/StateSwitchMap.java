/*
 * Maps each State ordinal to a switch case number: Done to 1 and Ready to 2, while every other
 * state stays 0.
 */
package unnamed;

import kotlin.collections.State;

public final class StateSwitchMap {
  public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

  static {
    $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
    $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
  }
}
