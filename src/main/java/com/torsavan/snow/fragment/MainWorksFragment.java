/*
 * Shows how many members have been late and how many exceed the allowed free count, above a list
 * of member records. initData reads the free count from app preferences and all member records
 * from MovieService. It counts members whose late count is not "0" and members whose late count is
 * greater than the free count. initUI then shows both totals and builds a fresh adapter for the
 * list. refreshData resets both counters and repeats those two steps whenever a list item is
 * clicked or an UpdateTimeEvent arrives through EventBus.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavan.snow.R;
import com.torsavan.snow.adapter.MainWorksAdapter;
import com.torsavan.snow.event.UpdateTimeEvent;
import com.torsavan.snow.manager.AppInfoSPManager;
import com.torsavan.snow.model.MemberModel;
import com.torsavan.snow.model.MovieService;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MainWorksFragment extends BaseFragment {

    private MainWorksAdapter mainWorksAdapter;
    /**
     * Replaced on each initData call, and may be null if the service returns no list.
     */
    private List<MemberModel> memberModels;

    private int mFreeNum;// 免罚次数
    /**
     * These counters only grow with ++ in initData, so they must be zeroed before each rerun, as
     * refreshData does.
     */
    private int mLateNum = 0;//迟到人数
    private int mPunishNum = 0;//惩罚人数

    public static MainWorksFragment newInstance() {
        MainWorksFragment fragment = new MainWorksFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public MainWorksFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_works, container, false);
        ButterKnife.bind(this, view);
        initData();
        initUI();
        return view;
    }

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.late_num)
    TextView lateNum;
    @BindView(R.id.punish_num)
    TextView punishNum;
    @BindView(R.id.member_record_rv)
    RecyclerView memberRecordRv;
    @BindView(R.id.add_iv)
    ImageView addIv;

    private void initUI() {
        // The check keeps repeated initUI calls from refreshData from registering this fragment
        // twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Appending an empty string turns the int into text, so setText receives a CharSequence
        // and not a resource id.
        lateNum.setText(mLateNum + "");
        punishNum.setText(mPunishNum + "");
        mainWorksAdapter = new MainWorksAdapter(getActivity(), memberModels);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        memberRecordRv.setLayoutManager(manager);
        memberRecordRv.setAdapter(mainWorksAdapter);

        // Clicking any record reloads everything, rebuilding both counts and the adapter.
        mainWorksAdapter.setItemClickListener(new MainWorksAdapter.OnRecordClickListener() {
            @Override
            public void onItemClick() {
                refreshData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData() {
        // getFreeNum returns text, and parseInt throws NumberFormatException if that text is not
        // an integer.
        mFreeNum = Integer.parseInt(AppInfoSPManager.getInstance().getFreeNum());
        memberModels = MovieService.getInstance().getAllMemberRecord();
        if (memberModels != null && memberModels.size() > 0) {
            for (int i = 0; i < memberModels.size(); i++) {
                // Example: with mFreeNum 2 and late counts "0", "1", "3", this loop counts 2 late
                // members and the next counts 1 punished member, since only 3 > 2.
                if (!memberModels.get(i).getLateNum().equals("0")) {
                    mLateNum++;
                }
            }
            for (int i = 0; i < memberModels.size(); i++) {
                if (Integer.parseInt(memberModels.get(i).getLateNum()) > mFreeNum) {
                    mPunishNum++;
                }
            }
        }
    }

    /**
     * 点击添加弹窗-添加
     */
    @OnClick(R.id.add_iv)
    public void onClickToAdd() {
        try {
            // The add dialog is shown through the activity's fragment manager, and any exception
            // while showing it is printed and otherwise ignored.
            MwAddMemFragment menu = MwAddMemFragment.newInstance();
            menu.show(getActivity().getSupportFragmentManager(), "mainWorkAddMember");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus calls this on the main thread for each posted UpdateTimeEvent, including the one
     * posted after a member is added.
     */
    public void onEventMainThread(UpdateTimeEvent event) {
        refreshData();
    }

    public void refreshData() {
        mLateNum = 0;
        mPunishNum = 0;
        initData();
        initUI();
    }
}
