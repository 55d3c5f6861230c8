/*
 * Binds a list of members to rows of the item_member layout for a RecyclerView. The list may be
 * null, which counts as empty, and setItemDataChange swaps in a new list and redraws every row.
 * MemberHolder, the row's view holder, is also used by MainWorksAdapter, so both lists show a
 * member the same way.
 */
package com.torsavan.snow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavan.snow.R;
import com.torsavan.snow.model.MemberModel;

import java.util.List;

/**
 * The home list of members.
 */
public class MainRecordAdapter extends RecyclerView.Adapter<MainRecordAdapter.MemberHolder> {
    private final Context context;
    /**
     * Not final, because setItemDataChange replaces the reference; the adapter holds the caller's
     * list itself, not a copy.
     */
    private List<MemberModel> memberModels;

    public MainRecordAdapter(Context context, List<MemberModel> memberModels) {
        this.context = context;
        this.memberModels = memberModels;
    }

    public void setItemDataChange(List<MemberModel> memberModels) {
        this.memberModels = memberModels;
        // notifyDataSetChanged rebinds all rows, since nothing here says which items changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(context).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        holder.bind(memberModels.get(position));
    }

    @Override
    public int getItemCount() {
        return memberModels == null ? 0 : memberModels.size();
    }

    /**
     * A member's name, position, remarks and late count.
     */
    public static class MemberHolder extends RecyclerView.ViewHolder {
        private final TextView nameTv;
        private final TextView positionTv;
        private final TextView remarksTv;
        private final TextView lateNumTv;

        public MemberHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            positionTv = itemView.findViewById(R.id.position_tv);
            remarksTv = itemView.findViewById(R.id.remarks_tv);
            lateNumTv = itemView.findViewById(R.id.late_num_tv);
        }

        public void bind(MemberModel member) {
            nameTv.setText(member.getName());
            positionTv.setText(member.getPosition());
            remarksTv.setText(member.getRemarks());
            // lateNum is a String, so the CharSequence overload of setText shows it as text; an
            // int here would be looked up as a string resource id.
            lateNumTv.setText(member.getLateNum());
        }
    }
}
