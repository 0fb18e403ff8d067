/*
 * Editable list of unit names in a RecyclerView, with one extra trailing row that adds an entry.
 * The adapter changes the caller's List in place: typing writes the row's text into its slot, the
 * delete icon removes the slot, and tapping the trailing row appends an empty string. Each change
 * is followed by notifyDataSetChanged, so every row is rebound against the new list.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.altenix.xtshop.R;

import java.util.List;

public class AddGoodUnitAdapter extends RecyclerView.Adapter<AddGoodUnitAdapter.ItemHolder> {
    private Context mContext;
    /**
     * Shared with the caller and changed in place; each slot holds the current text of its row,
     * and a cleared field holds "".
     */
    List<String> list;

    public AddGoodUnitAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.add_good_unit_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, since each bind attaches a new TextWatcher
        // that has this position captured in it.
        holder.setIsRecyclable(false);
        ImageView imgvdelete = holder.imgvdelete;
        ImageView imgvAdd = holder.imgvAdd;
        final EditText etContent = holder.etContent;
        RelativeLayout rlItem = holder.rlItem;
        // onTextChanged and afterTextChanged store the same value, so the slot matches the field
        // after every keystroke; an empty field stores "" and keeps its slot.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s)) {
                    list.set(position, "");
                } else {
                    list.set(position, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    list.set(position, "");
                } else {
                    list.set(position, s.toString());
                }
            }
        };
        etContent.addTextChangedListener(textWatcher);
        etContent.setTag(textWatcher);


        // Positions below list.size() are entries, and the one extra position from getItemCount is
        // the add row. Example: list ["kg", "box"] gives 3 rows, where rows 0 and 1 are editable
        // and row 2 is the add row.
        if (position < list.size()) {
            imgvdelete.setVisibility(View.VISIBLE);
            imgvAdd.setVisibility(View.GONE);
            etContent.setVisibility(View.VISIBLE);
            // The watcher is already attached, so this setText fires it and writes the same text
            // back into the slot.
            etContent.setText(list.get(position));
            imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; the refresh then rebinds every row
                    // so later rows pick up their shifted positions.
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            imgvdelete.setVisibility(View.INVISIBLE);
            imgvAdd.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.GONE);
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the refresh, the old add position becomes an editable row and a new
                    // add row follows it.
                    list.add("");
                    notifyDataSetChanged();
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // One more than the list for the trailing add row, so an empty list still shows one row.
        return list.size() + 1;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        ImageView imgvdelete;
        ImageView imgvAdd;
        EditText etContent;
        RelativeLayout rlItem;

        public ItemHolder(View itemView) {
            super(itemView);
            imgvdelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            imgvAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            etContent = (EditText) itemView.findViewById(R.id.et_content);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);

        }
    }
}
