/*
 * A popup that inflates pop_level through data binding in its constructor and, once its view
 * exists, binds the stored current user so the layout can show that user's data. It animates in
 * and out with slide_big and slide_smmal over 250 and 300 ms.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.databinding.PopLevelBinding;

public class PopupwLevel extends BasePopupWindow {
    public PopLevelBinding binding;

    public PopupwLevel(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(getContext().getLayoutInflater(), R.layout.pop_level, null, false);
        setContentView(binding.getRoot());
        init();
    }

    public final void init() {
        
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_big);
        animation.setDuration(250);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_smmal);
        animation.setDuration(300);
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Reads the user when the view is created, so the layout shows the user storage as it is
        // at that moment rather than at construction.
        binding.setUser(BaseApplication.getApplication().getUserStorage().getUser());
    }
}
