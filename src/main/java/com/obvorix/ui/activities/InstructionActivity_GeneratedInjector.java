package com.obvorix.ui.activities;

/**
 * The injection component implements this to fill InstructionActivity's injected members.
 */
public interface InstructionActivity_GeneratedInjector {
  void injectInstructionActivity(InstructionActivity instructionActivity);
}
