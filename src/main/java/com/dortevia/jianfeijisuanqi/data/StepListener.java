/*
 * Callback contract with separate notifications for a step up and a step down.
 */
package com.dortevia.jianfeijisuanqi.data;

public interface StepListener {
    public void onStepUp();
    public void onStepDown();
}
