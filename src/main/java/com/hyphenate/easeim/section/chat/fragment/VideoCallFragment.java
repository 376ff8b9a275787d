/*
 * The video call fragment takes view clicks, but its onClick body is empty.
 */
package com.hyphenate.easeim.section.chat.fragment;

import android.view.View;

public class VideoCallFragment extends EaseCallFragment implements View.OnClickListener{

	@Override
	public void onClick(View v) {

	}

}
