package com.hyphenate.easeim.section.dialog;

import com.hyphenate.easeim.section.base.BaseActivity;

/**
 * A confirm dialog with only a title.
 */
public class SimpleDialogFragment extends DemoDialogFragment {

    public static class Builder extends DemoDialogFragment.Builder {

        public Builder(BaseActivity context) {
            super(context);
        }

        @Override
        protected DemoDialogFragment getFragment() {
            return new SimpleDialogFragment();
        }
    }
}
