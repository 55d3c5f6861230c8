/*
 * Shows the same member rows as MainRecordAdapter, through its MemberHolder, and reports a tap on
 * any row to a single optional listener.
 */
package com.torsavan.snow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavan.snow.R;
import com.torsavan.snow.model.MemberModel;

import java.util.List;

/**
 * The works list of members; a tap on one calls the listener.
 */
public class MainWorksAdapter extends RecyclerView.Adapter<MainRecordAdapter.MemberHolder> {
    private final Context context;
    /**
     * Final and never replaced, so changes to this list show only after the adapter is notified of
     * them.
     */
    private final List<MemberModel> memberModels;
    private OnRecordClickListener itemClickListener;

    public MainWorksAdapter(Context context, List<MemberModel> memberModels) {
        this.context = context;
        this.memberModels = memberModels;
    }

    public void setItemClickListener(OnRecordClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MainRecordAdapter.MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainRecordAdapter.MemberHolder(LayoutInflater.from(context).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainRecordAdapter.MemberHolder holder, int position) {
        holder.bind(memberModels.get(position));
        // A recycled row gets a fresh click listener on each bind, replacing the one from its
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberModels == null ? 0 : memberModels.size();
    }

    public interface OnRecordClickListener {
        /**
         * Carries no member or position, so the receiver can't tell which row was tapped.
         */
        void onItemClick();
    }
}
