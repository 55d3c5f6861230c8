/*
 * Main screen of the app. It shows a running clock, the stored start time, and a list loaded with
 * getAllMemberRecordNoLate. The record button opens a bottom popup that lists every member.
 * Picking a member stamps them with the clock's current time, adds one to their late count, saves
 * them and reloads the main list. Several fields are shared between the clock callback, the popup
 * and the event handlers. mNowTime holds the latest tick, selecPosition the last chosen row, and
 * memberModels whichever list was loaded last. The fragment subscribes to EventBus in initUi and
 * receives UpdateEvent and UpdateTimeEvent through onEventMainThread methods.
 */
package com.torsavan.snow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavan.snow.R;
import com.torsavan.snow.adapter.MainRecordAdapter;
import com.torsavan.snow.adapter.RecordMenuAdapter;
import com.torsavan.snow.bean.ContentMenuTab;
import com.torsavan.snow.event.UpdateEvent;
import com.torsavan.snow.event.UpdateTimeEvent;
import com.torsavan.snow.manager.AppInfoSPManager;
import com.torsavan.snow.model.MemberModel;
import com.torsavan.snow.model.MovieService;
import com.torsavan.snow.util.DisplayUtil;
import com.torsavan.snow.util.IntentManager;
import com.torsavan.snow.util.ToastManager;
import com.torsavan.snow.widget.AbstractPopupWindow;
import com.torsavan.snow.widget.ClockView;
import com.torsavan.snow.widget.MyPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MainIndexFragment extends BaseFragment {
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.setup_iv)
    ImageView setupIv;
    @BindView(R.id.now_time_tv)
    TextView nowTimeTv;
    @BindView(R.id.default_time_tv)
    TextView defaultTimeTv;
    @BindView(R.id.clock_view)
    ClockView clockView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.record_confirm_tv)
    TextView recordConfirmTv;


    /**
     * The popup window is created once and then reused; its adapter is built again each time the
     * menu opens.
     */
    RecordMenuAdapter contentMenuAdapter;
    MyPopupWindow contentMenuWindow;
    private MainRecordAdapter mainRecordAdapter;
    /**
     * Different paths load different lists into this field. initUi and onClickForMenuTab load
     * getAllMemberRecordNoLate; showMenu and the UpdateEvent handler load getAllMemberRecord. The
     * main adapter receives the list only in initUi and in setItemDataChange.
     */
    private List<MemberModel> memberModels;
    // 当前时间
    private String mNowTime = "00:00:00";
    // 选择的员工
    private int selecPosition = 0;

    private List<ContentMenuTab> tabs;

    public static MainIndexFragment newInstance() {
        Bundle args = new Bundle();
        MainIndexFragment fragment = new MainIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        ButterKnife.bind(this, view);
        initUi();
        return view;
    }

    private void initUi() {
        // onCreateView can run again on the same instance when the view is recreated. EventBus
        // throws if an object registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        defaultTimeTv.setText("上班时间：" + AppInfoSPManager.getInstance().getDefaultTime());
        // Each clock tick updates the label and mNowTime together; mNowTime stays "00:00:00" until
        // the first tick arrives.
        clockView.setUpdateTimeListener(new ClockView.OnUpdateTimeListener() {
            @Override
            public void onUpdateTime(String time) {
                nowTimeTv.setText(time);
                mNowTime = time;
            }
        });
        // The main list is filled once here; later it changes only through setItemDataChange.
        memberModels = MovieService.getInstance().getAllMemberRecordNoLate();

        mainRecordAdapter = new MainRecordAdapter(getActivity(), memberModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mainRecordAdapter);

    }


    @OnClick(R.id.record_confirm_tv)
    public void onClickToRecordAdd() {
        showMenu();
    }

    /**
     * 显示菜单
     */
    private void showMenu() {
        // The menu offers every member, not only the list shown on the main screen; with none
        // stored, it shows a toast and opens nothing.
        memberModels = MovieService.getInstance().getAllMemberRecord();
        if (memberModels == null || memberModels.size() == 0) {
            ToastManager.showToast("请先添加员工信息");
            return;
        }
        // Any popup that is already showing is closed before the layout is inflated again.
        closeMenu();
        if (contentMenuWindow == null) {
            contentMenuWindow = new MyPopupWindow(getActivity());
        }
        // The popup spans the full screen width and one third of the height; on a 1920-pixel-tall
        // screen that is 640 pixels.
        contentMenuWindow.inflaterLayoutBottomFileFragMune(R.layout.window_content_menu, R.id.layout_root, DisplayUtil.getScreenWidth(getActivity()), DisplayUtil.getScreenHeight(getActivity()) / 3, 0, new MyPopupWindow.CallbackListener() {
            @Override
            public void callback() {
            }
        }, new AbstractPopupWindow.DismissCallbackListener() {
            @Override
            public void dismissCallback() {
                // The dismiss callback restores full opacity, undoing the 0.5 dimming applied just
                // after the popup opens.
                contentMenuWindow.backgroundAlpha(1f);
            }
        });
        contentMenuWindow.backgroundAlpha(0.5f);
        RecyclerView recyclerView = contentMenuWindow.view
                .findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives selecPosition and a snapshot of mNowTime taken when the menu opens,
        // so the time recorded is the time the menu opened.
        contentMenuAdapter = new RecordMenuAdapter(getActivity(), memberModels, selecPosition, mNowTime);
        contentMenuAdapter.setItemClickListener(new RecordMenuAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(MemberModel member, int position, String recordTime) {
                // With a null member, the menu closes and nothing is recorded, and selecPosition
                // keeps its old value.
                if (member != null) {
                    onClickForMenuTab(member, position, recordTime);
                    selecPosition = position;
                }
                closeMenu();
            }
        });
        recyclerView.setAdapter(contentMenuAdapter);
    }

    private void onClickForMenuTab(MemberModel member, int position, String recordTime) {
        // parseInt throws NumberFormatException if the stored count is not numeric.
        // AddMemberFragment stores "0", so the first record turns it into "1", and a later one
        // turns "2" into "3".
        int lateNum = Integer.parseInt(member.getLateNum());
        member.setRecordTime(recordTime);
        member.setLateNum(lateNum + 1 + "");
        MovieService.getInstance().saveMemberRecord(member);
        // The list is reloaded after the save so the main screen reflects the new record.
        memberModels = MovieService.getInstance().getAllMemberRecordNoLate();
        mainRecordAdapter.setItemDataChange(memberModels);
    }

    /**
     * Dismissing the window also runs its dismiss callback, which restores the background opacity.
     */
    public void closeMenu() {
        if (contentMenuWindow != null) {
            contentMenuWindow.pwindow.dismiss();
        }
    }

    @OnClick(R.id.add_iv)
    public void onClickAddMemberRecord() {
        // show can throw, for example when the activity is gone; the error is only printed and no
        // dialog appears.
        try {
            AddMemberFragment addMemberFragment = AddMemberFragment.newInstance();
            addMemberFragment.show(getActivity().getSupportFragmentManager(), "addMember");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * greenrobot EventBus 2 finds this handler by its name and calls it on the main thread; it
     * replaces memberModels with the full member list.
     */
    public void onEventMainThread(UpdateEvent event) {
        memberModels = MovieService.getInstance().getAllMemberRecord();
    }

    /**
     * The start-time label is refreshed from preferences each time UpdateTimeEvent is posted.
     */
    public void onEventMainThread(UpdateTimeEvent event) {
        defaultTimeTv.setText("上班时间：" + AppInfoSPManager.getInstance().getDefaultTime());
    }


    /**
     * Opens the rules settings screen, which is a separate activity.
     */
    @OnClick(R.id.setup_iv)
    public void onClickToSetUp() {
        IntentManager.start2RulesSetActivity(getActivity());
    }


}
