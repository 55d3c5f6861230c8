/*
 * Lists member names for a record menu and marks the row at the selected position through the
 * view's selected state. The selected position and the time are fixed at construction; a tap on a
 * row passes its member, its position and that time, unchanged, to the listener if one is set.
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
 * The record menu: one row per member, the last chosen one marked. A tap hands the member, its
 * position and the menu's time to the listener.
 */
public class RecordMenuAdapter extends RecyclerView.Adapter<RecordMenuAdapter.MenuHolder> {
    private final Context context;
    private final List<MemberModel> memberModels;
    /**
     * Compared with each bound position; a value that matches no position, such as -1, marks no
     * row.
     */
    private final int selected;
    private final String time;
    private OnMenuClickListener itemClickListener;

    public RecordMenuAdapter(Context context, List<MemberModel> memberModels, int selected, String time) {
        this.context = context;
        this.memberModels = memberModels;
        this.selected = selected;
        this.time = time;
    }

    public void setItemClickListener(OnMenuClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_record_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, final int position) {
        final MemberModel member = memberModels.get(position);
        holder.nameTv.setText(member.getName());
        // Only the row whose position equals selected is in the selected state; every other row is
        // reset, so a recycled row doesn't keep the mark.
        holder.nameTv.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onMenuClick(member, position, time);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // memberModels must not be null here, as there is no empty fallback.
        return memberModels.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;

        MenuHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(MemberModel member, int position, String recordTime);
    }
}
