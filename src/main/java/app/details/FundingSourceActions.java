/*
 * Gives read and write access to the yes/no answers of two funding-source questions.
 */
package app.details;

public interface FundingSourceActions {
    boolean isFundingSourceYes();

    boolean isSecondQuestionYes();

    void setFundingSourceYes(boolean value);

    void setSecondQuestionYes(boolean value);
}
