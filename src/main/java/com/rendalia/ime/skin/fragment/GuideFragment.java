/*
 * Shows a guide screen with an animated wave and uses the animation's progress to tell the host
 * activity when to act. After the first layout pass, it styles the WaveView, starts a WaveAnimator
 * and listens to its progress. At 0 it asks the activity to bind a service, and at 70 or at 100,
 * depending on SkinManager's package update tag, it reports FRAGMENT_NAME. The listener lives in a
 * static field that onAttach sets and onDetach clears, and onDestroy stops the animator.
 */
package com.rendalia.ime.skin.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.rendalia.ime.skin.R;
import com.rendalia.ime.skin.view.WaveView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.FragmentListener;
import unnamed.SkinManager;
import unnamed.WaveAnimator;

public class GuideFragment extends Fragment {

    private View rootView;
    public static final String FRAGMENT_NAME = "GuideFragment";
    /**
     * Sent to the listener at progress 0; it differs from FRAGMENT_NAME so the activity can tell
     * the two requests apart.
     */
    public static final String BIND_SERVICE = "bind_service";
    private WaveView waveView;
    /**
     * The listener is static, so it is shared by all instances of this fragment. A newer instance
     * replaces the one held by an older instance.
     */
    private static FragmentListener listener;
    private WaveAnimator waveAnimator;
    static final Logger logger = LoggerFactory.getLogger("GuideActivity");

    /**
     * Takes no arguments, so it builds the same fragment as the public no-argument constructor.
     */
    public static GuideFragment newInstance() {
        GuideFragment fragment = new GuideFragment();
        return fragment;
    }

    public GuideFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentListener) {
            listener = (FragmentListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Typeface typefaceRegular = Typeface. createFromAsset(getActivity().getAssets(),"fonts/HelveticaRegular.ttf");

        rootView = inflater.inflate(R.layout.fragment_guide, container, false);
        // The wave view is set up after the first layout pass; the listener then removes itself,
        // so one animator runs.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout () {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The wave view is found and configured here, once layout has given it a size.
                waveView = (WaveView) rootView.findViewById(R.id.Mywave);
                waveView.setBorder(0, Color.parseColor("#44FFFFFF"));
                waveView.setShapeType(WaveView.ShapeType.CIRCLE);
                waveView.setWaveColor(
                        Color.parseColor("#28507DFE"),
                        Color.parseColor("#3C507DFE"));

                waveAnimator = new WaveAnimator(waveView);
                waveAnimator.start();
                waveAnimator.setProgressListener(new WaveAnimator.ProgressListener() {
                    @Override
                    public void onProgress(final int progress) {
                        // The static field is null after onDetach has run, and progress callbacks
                        // then do nothing.
                        if (listener != null){


                            // Checked on its own, so progress 0 sends only BIND_SERVICE.
                            if(progress == 0){
                                listener.onFragmentInteraction(BIND_SERVICE);
                            }
                            // The tag is read again for each progress value. With the tag set, the
                            // report fires only at exactly 70 and a later 100 sends nothing;
                            // without it, only exactly 100 fires. Only exact values count, so a
                            // progress step that jumps past the target sends no report.
                            if(SkinManager.getInstance().getPackageUpdateTag()){
                                if (progress == 70) {
                                    listener.onFragmentInteraction(FRAGMENT_NAME);
                                }
                            }else{
                                if (progress == 100) {
                                    listener.onFragmentInteraction(FRAGMENT_NAME);
                                }
                            }
                        }
                    }
                });
            }
        });
        // Styled right after inflation rather than in the layout callback, so the text has its
        // face before it is first drawn.
        TextView textView = (TextView) rootView.findViewById(R.id.guide_text);
        textView.setTypeface(typefaceRegular);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // There is no animator yet when the fragment goes before its first layout pass.
        if (waveAnimator != null) {
            waveAnimator.stop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the static listener, so later progress callbacks stop calling into the activity.
        listener = null;
    }
}
