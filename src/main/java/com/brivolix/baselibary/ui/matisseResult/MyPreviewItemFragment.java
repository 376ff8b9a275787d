/*
 * Shows one media file in a preview page, choosing a viewer from the MIME type of the path passed
 * to newInstance. onViewCreated looks up the three views. For video it shows a thumbnail and a
 * play button, and it loads GIFs and still images into the PhotoView. Tapping play gives the
 * VideoView a file Uri and calls setVideoVisible(true). Playback ending, the fragment being hidden
 * or the user-visible hint being lost swaps back to thumbnail and button. The host Context must
 * implement OnFragmentInteractionListener, or onAttach throws.
 */
package com.brivolix.baselibary.ui.matisseResult;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.FileUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.UriPathUtils;

import listener.OnFragmentInteractionListener;

import java.io.File;

import com.zhihu.matisse.MimeType;

public class MyPreviewItemFragment extends Fragment {
    private static final String ARGS_ITEM = "args_item";

    public OnFragmentInteractionListener interactionListener;
    public PhotoView imageView;
    public VideoView videoView;
    public View playButton;

    public static VideoView getVideoView(MyPreviewItemFragment fragment) {
        return fragment.videoView;
    }

    /**
     * The path is kept in the arguments Bundle so it survives fragment re-creation; a null item
     * makes onViewCreated return before any view is looked up.
     */
    public static MyPreviewItemFragment newInstance(String item) {
        MyPreviewItemFragment fragment = new MyPreviewItemFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 仅调用 getView()，不做其他处理
     */
    public void ensureView() {
        getView();
    }

    /**
     * 显示或隐藏视频播放视图，同时切换视频缩略图和播放按钮
     */
    public void setVideoVisible(boolean visible) {
        // Needs the three view fields, which are assigned only after onViewCreated has run with a
        // non-null path; thumbnail and play button are always toggled together, opposite to the
        // VideoView.
        if(visible) {
            videoView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            interactionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mypreview_item, container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden) {
            // Only a video that is actually playing is stopped; the null check covers views never
            // bound because the path was null.
            if (videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
                setVideoVisible(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing path leaves every view field null and installs no listener.
        final String path = getArguments().getString(ARGS_ITEM);
        if (path == null) {
            return;
        }
        videoView = view.findViewById(R.id.video_view);
        imageView = view.findViewById(R.id.image_view);
        playButton = view.findViewById(R.id.video_play_button);

        // The MIME type derived from the path decides the branch; a type that is neither video,
        // GIF nor image leaves the PhotoView empty.
        String type = FileUtils.getMimeTypeOfPath(path);
        if(MimeType.isVideo(type)) {
            //加载视频的缩略图
            ImageLoader.loadRotatedImage(path, imageView, 0L);
            playButton.setVisibility(View.VISIBLE);
            // The Uri is built on each tap, and the completion listener is set before start so the
            // end of playback restores the thumbnail.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = UriPathUtils.getUri(getActivity(), new File(path));
                    getVideoView(MyPreviewItemFragment.this).setVideoURI(uri);
                    getVideoView(MyPreviewItemFragment.this).setOnCompletionListener(
                            new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    setVideoVisible(false);
                                }
                            });
                    getVideoView(MyPreviewItemFragment.this).start();
                    setVideoVisible(true);
                }
            });
        } else {
            playButton.setVisibility(View.GONE);
        }
        // The GIF check is independent of the video branch above and runs before the generic image
        // check.
        if(MimeType.isGif(type)) {
        //加载gif动图
            ImageLoader.loadGif(new File(path), imageView, -1);
        } else if(MimeType.isImage(type)) {
            File file = new File(path);
            Uri uri = UriPathUtils.getUri(getActivity(), file);
            imageView.setImageURI(uri);
        }
    }

    /**
     * 不可见时停止正在播放的视频
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors onHiddenChanged for hosts that report visibility through the user-visible hint
        // instead of hiding the fragment.
        if(!isVisibleToUser) {
            if(videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
                setVideoVisible(false);
            }
        }
    }
}
