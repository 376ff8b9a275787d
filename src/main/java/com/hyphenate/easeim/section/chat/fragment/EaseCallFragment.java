/*
 * An empty base type for the call fragments; it declares no members of its own.
 */
package com.hyphenate.easeim.section.chat.fragment;

import com.hyphenate.easeim.section.base.BaseFragment;

public class EaseCallFragment extends BaseFragment {
}
