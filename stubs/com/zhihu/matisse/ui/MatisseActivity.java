// Stands in for Matisse's screen (com.zhihu.matisse.ui.MatisseActivity, not served): the system picker
// stands for its grid. Once media are picked it offers what the app's build of Matisse offers: 使用
// hands them back as they are, 编辑 hands them back with "showEdit" set, which the callers read to open
// their confirm screen first. Back, or a cancelled pick, returns RESULT_CANCELED.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MatisseActivity extends AppCompatActivity {
    /** The system picker's intent, as SelectionCreator builds it. */
    public static final String EXTRA_PICK = "extra_pick";
    /** In the result: true when the user chose to edit the picked media before using them. */
    private static final String EXTRA_SHOW_EDIT = "showEdit";
    private static final int REQUEST_PICK = 1;

    private TextView countText;
    // the system picker's result, null until it answers
    private Intent picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        countText = new TextView(this);
        countText.setTextColor(Color.BLACK);
        countText.setTextSize(18);
        countText.setGravity(Gravity.CENTER);
        countText.setPadding(0, 32, 0, 32);
        root.addView(countText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button apply = new Button(this);
        apply.setText("使用");
        apply.setOnClickListener(v -> finishWith(false));
        root.addView(apply, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button edit = new Button(this);
        edit.setText("编辑");
        edit.setOnClickListener(v -> finishWith(true));
        root.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (savedInstanceState == null) {
            startActivityForResult(getIntent().getParcelableExtra(EXTRA_PICK), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        picked = data;
        int count = data.getClipData() != null ? data.getClipData().getItemCount() : 1;
        countText.setText("已选择" + count + "项");
    }

    private void finishWith(boolean showEdit) {
        if (picked == null) {
            return;
        }
        setResult(RESULT_OK, new Intent(picked).putExtra(EXTRA_SHOW_EDIT, showEdit));
        finish();
    }
}
