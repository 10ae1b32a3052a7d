package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ExitStateCondition implements Function0 {
   public final byte variant;
   public final StateTransition transition;

   public ExitStateCondition(StateTransition transition, byte variant) {
      this.variant = variant;
      this.transition = transition;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      boolean result = true;
      StateTransition transition = this.transition;
      switch (variant) {
         case 0: {
            Object current = transition.currentState();
            ExitPhase postExit = ExitPhase.PostExit;
            // Both states are compared by reference against the enum constant, and the result is
            // true only when current and target are both PostExit.
            return current != postExit || transition.targetState.getValue() != postExit ? false : result;
         }
         case 1:
            // True only when the current value is exactly 0.0 and nothing is running; 0.5, or a
            // running transition, gives false.
            return ((Number)transition.currentState()).floatValue() != 0.0F || transition.isRunning() ? false : result;
         case 2:
            // The sense is inverted here. It returns false once the target equals the current
            // state with nothing running or seeking, and true while any of those still differs.
            return Intrinsics.areEqual(transition.targetState.getValue(), transition.currentState()) && !transition.isRunning() && !((Boolean)transition.seekingState.getValue()).booleanValue() ? false : result;
         default:
            return transition.isFinished();
      }
   }
}
