/*
 * Shows a drag-to-fit check dialog: convertView finds the DragImageView, and setupDrag loads three
 * bitmaps into it and listens for drag results. A drag that ends close to the target position
 * marks the view as ok. After a two-second delay on a main-thread Handler, it resets the view and
 * reports true to the ChildClickListener. A miss only marks the view as failed, and nothing is
 * reported.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import landanix.juju.com.R;
import landanix.juju.com.widget.dragView.DragImageView;

public class DialogDrag extends BaseNiceDialog {

    public ChildClickListener childClickListener;
    public Context context;
    public DragImageView dragImageView;

    public interface ChildClickListener {
        void onResult(boolean result);

    }

    /**
     * Created on first use by postDelayedTask. It is bound to the main looper, so delayed tasks
     * run on the UI thread whatever thread posts them.
     */
    public Handler handler;
    public void postDelayedTask(Runnable runnable, int delayMills) {
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnable, delayMills);
    }

    @Override
    public void onDestroyView() {
        // Passing null clears every pending runnable and message, so a queued completion cannot
        // touch the view or listener after the view is gone.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dia_drag;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        dragImageView = holder.getView(R.id.dragimg);
        setupDrag(holder);
    }

    /**
     * Needs dragImageView already assigned, which convertView does just before calling this.
     */
    public void setupDrag(ViewHolder holder){
        dragImageView.setUp(
                BitmapFactory.decodeResource(getResources(), R.drawable.dragfeedback_bg),
                BitmapFactory.decodeResource(getResources(), R.drawable.dragfeedback_guide),
                BitmapFactory.decodeResource(getResources(), R.drawable.dragfeedback_out),
                0.409f);

              dragImageView. setDragListenner(new DragImageView.DragListener() {
                    @Override
                    public void onDrag(float x) {
                        // A drag is accepted when x is within 0.012 of 0.727, that is from 0.715
                        // to 0.739. For example, x = 0.73 gives a difference of 0.003 and passes,
                        // while x = 0.70 gives 0.027 and fails.
                        if(Math.abs(x-0.727)>0.012){
                            dragImageView.fail();
                        }
                        else {
                            dragImageView.ok();
                            // Each accepted drag queues its own completion, so repeated accepted
                            // drags within two seconds report more than once.
                            postDelayedTask(()->{
                                onDragComplete();
                            }, 2000);
                        }
                    }

                   // Resets the image before notifying, so the listener sees the view already back
                   // in its start state.
                   private void onDragComplete(){
                       dragImageView.reset();
                       childClickListener.onResult(true);
                   }
                });
    }

    public void setOnChildClickListener(ChildClickListener listener) {
        this.childClickListener = listener;
    }

    public DialogDrag(Context context) {
        this.context = context;
    }

    public DialogDrag() {
    }
}
