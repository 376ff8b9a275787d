/*
 * Shows a list of items whose per-row binding is supplied by the caller through a GetConver
 * callback, and refreshes a voice-level widget on partial updates. convert hands each row to the
 * callback set with setConver; until it is set, rows are left unbound. When a row is rebound with
 * a non-empty payload whose first entry is "postVolumes", onBindViewHolder reads the row's item as
 * a UserRegistry.User and passes its volume to the row's RoomVoiceRecorderView.
 */
package com.hyphenate.easeim.section.chat.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.base.UserRegistry;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.RoomVoiceRecorderView;

import java.util.List;

import app.dialog.ConfirmDialog;

public class PhonicRoomAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    /**
     * Callback that fills each row; null until setConver is called, in which case convert does
     * nothing.
     */
    private GetConver conver;
    ConfirmDialog dialog;
    public static final String TAG = "PhonicRoomAdapter";
    public PhonicRoomAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {

        if (conver!=null){
            conver.conver(helper,item);
        }
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {

        // Creates the data binding for the item view once per holder, not on every row bind.
        DataBindingUtil.bind(viewHolder.itemView);
        super.onItemViewHolderCreated(viewHolder,viewType);
    }

    public interface GetConver<T>{
        void conver(BaseViewHolder helper,T item);
    }

    public void setConver(GetConver conver){
        this.conver = conver;
    }

    public PhonicRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // The superclass bind runs first; the code below only adds the volume update on top of it.
        super.onBindViewHolder(holder, position, payloads);
        RoomVoiceRecorderView voice_recorder = holder.getView(R.id.voice_recorder);
        // An empty payload list means a full rebind, which the superclass has already handled;
        // layouts without the recorder view are also skipped.
        if (payloads.isEmpty() || voice_recorder==null){
            return;
        }
        // The cast throws if the data list holds anything other than UserRegistry.User items.
        UserRegistry.User user = (UserRegistry.User)getData().get(position);
        // Only the first payload is checked, and it must be a String or the cast throws.
        if (((String) payloads.get(0)).equals("postVolumes") && user!=null){
            voice_recorder.setVolumes(user.volume);
        }
    }
}
