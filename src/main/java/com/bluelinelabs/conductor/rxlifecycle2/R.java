package com.bluelinelabs.conductor.rxlifecycle2;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int view_tree_lifecycle_owner = 0x7f0a0449;
        public static final int view_tree_saved_state_registry_owner = 0x7f0a044b;
    }

}
