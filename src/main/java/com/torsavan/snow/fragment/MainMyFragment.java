/*
 * Shows a settings-style page with rows for version, privacy policy, user agreement and sharing.
 * onCreateView inflates the layout, binds the annotated fields through ButterKnife and writes a
 * fixed version label. Taps on three rows reach onClick, which opens an outer web view page or the
 * share sheet. The share sheet is a MyPopupWindow that is created on first use, stored in
 * shareMenuWindow and laid out again on each later open.
 */
package com.torsavan.snow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavan.snow.R;
import com.torsavan.snow.util.DisplayUtil;
import com.torsavan.snow.util.IntentManager;
import com.torsavan.snow.widget.AbstractPopupWindow;
import com.torsavan.snow.widget.MyPopupWindow;

public class MainMyFragment extends BaseFragment {
    /**
     * Attaches an empty argument bundle, so getArguments is non-null even though nothing is read
     * from it.
     */
    public static MainMyFragment newInstance() {
        MainMyFragment fragment = new MainMyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public MainMyFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_my, container, false);
        // Binding must come before versionTv is used on the next line, because the field stays
        // null until bind runs.
        ButterKnife.bind(this, view);
        versionTv.setText("V1.0.2");
        return view;
    }

    @BindView(R.id.blank1)
    TextView blank1;
    @BindView(R.id.version_iv)
    ImageView versionIv;
    @BindView(R.id.version_rl)
    RelativeLayout versionRl;
    @BindView(R.id.blank2)
    TextView blank2;
    @BindView(R.id.privacy_policy_iv)
    ImageView privacyPolicyIv;
    @BindView(R.id.privacy_policy_rl)
    RelativeLayout privacyPolicyRl;
    @BindView(R.id.blank3)
    TextView blank3;
    @BindView(R.id.user_agreement_iv)
    ImageView userAgreementIv;
    @BindView(R.id.user_agreement_rl)
    RelativeLayout userAgreementRl;
    @BindView(R.id.blank4)
    TextView blank4;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.share_rl)
    RelativeLayout shareRl;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;

    /**
     * Null until the share row is first tapped, then reused for every later share menu.
     */
    MyPopupWindow shareMenuWindow;

    /**
     * Only these three row ids are wired to this method, and any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.privacy_policy_rl, R.id.user_agreement_rl, R.id.share_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_rl:
                showShareMenu();

                break;
            case R.id.privacy_policy_rl:
                IntentManager.start2OuterWebViewActivity("https://docs.example/privacy-policy/");

                break;
            case R.id.user_agreement_rl:
                IntentManager.start2OuterWebViewActivity("https://docs.example/user-agreement/");

                break;
        }

    }

    /**
     * 显示分享选项弹窗
     */
    private void showShareMenu() {
        // Closes a popup that is already open before the layout is inflated again, so the previous
        // window is gone before the next one shows.
        if (shareMenuWindow != null) {
            shareMenuWindow.pwindow.dismiss();
        }
        if (shareMenuWindow == null) {
            shareMenuWindow = new MyPopupWindow(getActivity());
        }
        // The sheet spans the full screen width and half the screen height, so a 1080x1920 screen
        // gives 1080x960. The first callback does nothing, and the dismiss callback restores full
        // background opacity.
        shareMenuWindow.inflaterLayoutBottomFileFragMune(R.layout.window_share_menu, R.id.layout_root,
                DisplayUtil.getScreenWidth(getActivity()), DisplayUtil.getScreenHeight(getActivity()) / 2, 0, new MyPopupWindow.CallbackListener() {
                    @Override
                    public void callback() {
                    }
                }, new AbstractPopupWindow.DismissCallbackListener() {
                    @Override
                    public void dismissCallback() {
                        shareMenuWindow.backgroundAlpha(1.0f);
                    }
                });
        // Dims the screen behind the sheet to half opacity; only the dismiss callback above sets
        // it back to 1.0.
        shareMenuWindow.backgroundAlpha(0.5f);
        // close_iv is looked up in the popup's inflated view, so this lookup must follow the
        // inflate call above.
        ImageView closeIv = shareMenuWindow.view.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMenuWindow.pwindow.dismiss();
            }
        });
    }
}
