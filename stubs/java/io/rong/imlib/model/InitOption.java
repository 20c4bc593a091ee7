/*
 * Part of the plain stand-in for the RongCloud IM SDK (io.rong.imlib), a chat service that is not
 * rebuilt here: the options given at init; this stand-in sends no pushes.
 */
package io.rong.imlib.model;

public class InitOption {
    private final boolean mEnablePush;

    private InitOption(Builder builder) {
        mEnablePush = builder.mEnablePush;
    }

    public static class Builder {
        private boolean mEnablePush;

        public Builder enablePush(boolean enablePush) {
            mEnablePush = enablePush;
            return this;
        }

        public InitOption build() {
            return new InitOption(this);
        }
    }
}
