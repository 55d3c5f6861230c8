/*
 * Dialog that shows the user agreement and privacy policy, with a tick box built from two image
 * views. The code shows exactly one of those two images at any time. Either icon or the label text
 * switches which one is visible. Confirm goes ahead only when the ticked image is showing; it
 * stores the first-enter flag, posts LoadAdEvent and closes. Cancel posts the same event without
 * storing the flag, and the two link labels open the documents in a web view.
 */
package com.torsavan.snow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavan.snow.R;
import com.torsavan.snow.event.LoadAdEvent;
import com.torsavan.snow.manager.AppInfoSPManager;
import com.torsavan.snow.util.IntentManager;
import com.torsavan.snow.util.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * 用户协议界面
 */
public class AgreementFragment extends DialogFragment {

    /**
     * selectedIv and unselectedIv together form one tick box, and onClick always hides one when it
     * shows the other. The layout sets which one starts visible.
     */
    @BindView(R.id.selected_iv)
    ImageView selectedIv;
    @BindView(R.id.unselected_iv)
    ImageView unselectedIv;
    @BindView(R.id.agree_select_tv)
    TextView agreeSelectTv;
    @BindView(R.id.user_agreement_tv)
    TextView userAgreementTv;
    @BindView(R.id.privacy_policy_tv)
    TextView privacyPolicyTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;

    View view;


    /**
     * Arguments are an empty Bundle; nothing is passed in.
     */
    public static AgreementFragment newInstance() {
        Bundle bundle = new Bundle();
        AgreementFragment fragment = new AgreementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_agreement, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves all seven views and chooses its branch by the id of the view that was
     * clicked.
     */
    @OnClick({R.id.selected_iv, R.id.unselected_iv, R.id.agree_select_tv, R.id.user_agreement_tv, R.id.privacy_policy_tv, R.id.confirm_tv, R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the ticked icon unticks the box, and tapping the unticked icon ticks it.
            case R.id.selected_iv:
                unselectedIv.setVisibility(View.VISIBLE);
                selectedIv.setVisibility(View.GONE);
                break;
            case R.id.unselected_iv:
                unselectedIv.setVisibility(View.GONE);
                selectedIv.setVisibility(View.VISIBLE);
                break;
            // The label flips the state from whichever icon is visible now. If the ticked icon is
            // visible, a tap unticks the box; otherwise it ticks it.
            case R.id.agree_select_tv:
                if (selectedIv.getVisibility() == View.VISIBLE) {
                    unselectedIv.setVisibility(View.VISIBLE);
                    selectedIv.setVisibility(View.GONE);
                } else {
                    unselectedIv.setVisibility(View.GONE);
                    selectedIv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.user_agreement_tv:
                IntentManager.start2OuterWebViewActivity("https://docs.example/user-agreement/");
                break;
            case R.id.privacy_policy_tv:
                IntentManager.start2OuterWebViewActivity("https://docs.example/privacy-policy/");
                break;
            case R.id.confirm_tv:
                // Confirm is blocked only in the unticked state, which is unselectedIv visible and
                // selectedIv gone.
                if (unselectedIv.getVisibility() == View.VISIBLE && selectedIv.getVisibility() == View.GONE) {
                    ToastManager.showToast("请先勾选已阅读");
                    return;
                }
                // Only this branch writes the first-enter flag; the cancel branch posts the same
                // event but leaves the flag unset.
                AppInfoSPManager.getInstance().setFirstEnterApp(true);
                EventBus.getDefault().post(new LoadAdEvent());
                dismissAllowingStateLoss();
                break;
            case R.id.cancel_tv:
                // Cancel also posts LoadAdEvent, so subscribers continue whether or not the user
                // accepted.
                EventBus.getDefault().post(new LoadAdEvent());
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
