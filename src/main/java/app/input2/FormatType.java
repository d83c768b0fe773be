/*
 * Lists input formats for TextInputView.InputFormat, each giving its integer code through
 * getValue; the codes 0 to 7 are each used once but do not follow declaration order, so code
 * needing the code must call getValue rather than ordinal(), e.g. CREDIT_CARD is ordinal 6 but
 * code 1.
 */
package app.input2;

import app.input.TextInputView;

public enum FormatType implements TextInputView.InputFormat {
    NONE {
        @Override
        public int getValue() {
            return 0;
        }
    },
    NUMBER {
        @Override
        public int getValue() {
            return 3;
        }
    },
    PHONE_NUMBER {
        @Override
        public int getValue() {
            return 2;
        }
    },
    PHONE_NUMBER_FOUR_DIGIT {
        @Override
        public int getValue() {
            return 6;
        }
    },
    PHONE_NUMBER_WITH_PREFIX {
        @Override
        public int getValue() {
            return 7;
        }
    },
    CURRENCY {
        @Override
        public int getValue() {
            return 4;
        }
    },
    CREDIT_CARD {
        @Override
        public int getValue() {
            return 1;
        }
    },
    CREDIT_CARD_AMEX {
        @Override
        public int getValue() {
            return 5;
        }
    };
}
