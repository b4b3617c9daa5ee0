/*
 * Process-wide singleton that sets the order of the five registration screens and tracks the
 * current step, counted from 1. setSchool picks one of two fixed orders. nextRegister(Class) finds
 * a screen in that order, returns the screen after it and sets currentStep to that screen's
 * position; the other two overloads go through it. back steps the counter down by one.
 */
package dy.activity.register;

public class RegisterHelper {

    private static RegisterHelper instance;

    /**
     * Both orders hold the same five screens in a different sequence.
     */
    private Class[] studentSteps = {BaseInfoActivity.class, EducationActivity.class, IntentionActivity.class, WorkExpActivity.class, SelfEvaluationActivity.class};
    private Class[] workerSteps = {BaseInfoActivity.class, WorkExpActivity.class, IntentionActivity.class, EducationActivity.class, SelfEvaluationActivity.class};

    private boolean isStudent = false;
    private int currentStep = 1;

    private RegisterHelper(){}

    public static RegisterHelper getHelper() {
        if (instance == null) {
            instance = new RegisterHelper();
        }
        return instance;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrnetStep(int step) {
        this.currentStep = step;
    }

    public void back() {
        currentStep--;
    }

    /**
     * 设置参数 在学生 或 在职
     * @param isSchool
     */
    public void setSchool(boolean isSchool) {
        this.isStudent = isSchool;
    }

    /**
     * Example for a student: nextRegister(2) looks up index 1 (EducationActivity) and returns
     * IntentionActivity, leaving currentStep at 3. A step of 0 or less returns BaseInfoActivity
     * and keeps the given value as the step.
     */
    public Class nextRegister(int step) {
        currentStep = step;
        step--;
        if (step < 0) {
            return BaseInfoActivity.class;
        }
        return nextRegister(isStudent ? studentSteps[step] : workerSteps[step]);
    }

    public Class nextRegister(Class clz) {
        if (isStudent) {
            // Matches by simple name; a class that is not in the order gives null.
            String simpleName = clz.getSimpleName();
            for (int i = 0; i < studentSteps.length; i++) {
                if (simpleName.equals(studentSteps[i].getSimpleName())) {
                    // i + 1 is the matched screen's position counted from 1, and adding one more
                    // gives the position of the screen returned.
                    currentStep = (i + 1) + 1;
                    return studentSteps[i + 1];
                }
            }
            return null;
        } else {
            String simpleName = clz.getSimpleName();
            for (int i = 0; i < workerSteps.length; i++) {
                if (simpleName.equals(workerSteps[i].getSimpleName())) {
                    currentStep = (i + 1) + 1;
                    return workerSteps[i + 1];
                }
            }
            return null;
        }
    }

    /**
     * Resolves from the stored counter: step 1 maps to index 0 (BaseInfoActivity), returns the
     * second screen and sets the counter to 2. A counter of 0 or less resets to 1 and returns
     * BaseInfoActivity.
     */
    public Class nextRegister() {
        int step = currentStep - 1;
        if (step < 0) {
            currentStep = 1;
            return BaseInfoActivity.class;
        }
        return nextRegister(isStudent ? studentSteps[step] : workerSteps[step]);
    }
}
