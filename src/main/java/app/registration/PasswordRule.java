/*
 * Pairs a fixed message string resource with a mutable flag recording whether the current password
 * meets that rule. Equality and hashing both use the resource and the flag.
 */
package app.registration;

public final class PasswordRule {
    public final int resStringInfo;
    public boolean isValid;

    public PasswordRule(int resStringInfo, boolean isValid) {
        this.resStringInfo = resStringInfo;
        this.isValid = isValid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRule)) {
            return false;
        }
        PasswordRule passwordRule = (PasswordRule) obj;
        if (this.resStringInfo != passwordRule.resStringInfo) {
            return false;
        }
        return this.isValid == passwordRule.isValid;
    }

    @Override
    public int hashCode() {
        // For example, resource 7 with the flag set gives 7*31+1 = 218, and 217 when it is clear.
        // Because isValid can change, a rule's hash changes whenever its flag flips.
        int i = this.resStringInfo * 31;
        boolean valid = this.isValid;
        int i2 = valid ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        return i + i2;
    }

    @Override
    public String toString() {
        return "PasswordValidator(resStringInfo=" + this.resStringInfo + ", isValid=" + this.isValid + ")";
    }
}
