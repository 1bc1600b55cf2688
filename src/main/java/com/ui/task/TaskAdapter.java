/*
 * Binds each outer task row, showing either the task itself or one of its child tasks, plus a
 * horizontal strip of those child tasks. resolveData picks which task a row displays: a child the
 * user clicked, else the first child with status 1, else the first with status 2, else the parent.
 * Three position-keyed maps share this choice between binds, clicks and getSelectedItem.
 * submitList clears all three because their keys refer to old positions. A click in the strip
 * records the choice and sends the TITLE payload, so only the reward, progress and status views
 * rebind.
 */
package com.ui.task;

import android.graphics.Color;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageRequests;

import com.data.response.Award;
import com.data.response.Task;
import com.gz.common.ui.binding.BaseBindingMultipleSelectAdapter;
import com.gz.common.ui.binding.MultipleSelectData;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.AdapterHomeTaskBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TaskAdapter extends BaseBindingMultipleSelectAdapter<Task, AdapterHomeTaskBinding> {

    /**
     * Child task the user clicked in each row's strip, keyed by outer position; resolveData
     * returns it before scanning, so a click overrides the automatic choice.
     */
    private final SparseArray<Task> saveData = new SparseArray<>();
    /**
     * Index within each row's child list of the task being shown, keyed by outer position; written
     * by resolveData and by clicks, and read with a default of 0 or -1 when absent.
     */
    private final SparseIntArray saveSubtaskPosition = new SparseIntArray();
    /**
     * One SubtaskAdapter per outer position, created on first bind and reused afterwards, so its
     * list and click listener survive view recycling.
     */
    private final SparseArray<SubtaskAdapter> saveSubtaskAdapter = new SparseArray<>();
    /**
     * Payload token passed to notifyItemChanged to request the partial rebind in the payload
     * overload of onBindViewHolder.
     */
    private final String TITLE = "TITLE";

    public TaskAdapter(List<? extends Task> list) {
        super(list, true);
    }

    /**
     * Chooses the task a row displays and records its child index. Example: child statuses [0, 2,
     * 2, 1] keep index 1 as the first status-2 child, then stop at index 3 with status 1, so child
     * 3 is returned and 3 is recorded. With [0, 2, 0] child 1 is returned; with no status 1 or 2
     * the parent is returned and nothing is recorded.
     */
    private Task resolveData(int position, @NonNull Task data) {
        Task saveData = this.saveData.get(position);
        // A choice stored by a click wins and is returned without touching saveSubtaskPosition.
        if (saveData != null) return saveData;
        List<Task> childnodes = data.getChildnodes();
        if (childnodes == null || childnodes.isEmpty()) {
            return data;
        }
        Task finalTask = null;
        int finalTaskIndex = -1;
        Task doingTask = null;
        int doingTaskIndex = -1;
        for (int i = 0; i < childnodes.size(); i++) {
            Task task = childnodes.get(i);
            // Null children are skipped, but i still advances, so recorded indices match positions
            // in the child list.
            if (task == null) continue;
            int status = task.getStatus();
            if (status == 1) {
                finalTask = task;
                finalTaskIndex = i;
                // The first status-1 child ends the scan; a status-2 child is used only if no
                // status-1 child exists anywhere in the list.
                break;
            } else if (status == 2) {
                if (doingTask == null) {
                    doingTask = task;
                    doingTaskIndex = i;
                }
            }
        }
        if (finalTask != null) {
            saveSubtaskPosition.put(position, finalTaskIndex);
            return finalTask;
        }
        if (doingTask != null) {
            saveSubtaskPosition.put(position, doingTaskIndex);
            return doingTask;
        }
        return data;
    }

    /**
     * Returns the child task at the recorded index from the row's strip adapter, or null if the
     * row has never been bound; when no index was recorded the default 0 selects the first child
     * in the adapter's current list.
     */
    @Nullable
    public Task getSelectedItem(int position) {
        int subTaskPosition = saveSubtaskPosition.get(position, 0);
        SubtaskAdapter adapter = saveSubtaskAdapter.get(position);
        if (adapter == null) return null;
        return adapter.getItem(subTaskPosition);
    }

    @Override
    public void submitList(@Nullable List<? extends MultipleSelectData<Task>> list) {
        // All three maps are keyed by position, so they are emptied before new data arrives;
        // otherwise a new task at the same position would inherit the old row's choice and strip
        // adapter.
        saveData.clear();
        saveSubtaskPosition.clear();
        saveSubtaskAdapter.clear();
        super.submitList(list);
    }

    @Override
    public void onBindViewHolder(@NonNull VBViewHolder<AdapterHomeTaskBinding> holder, int position, @Nullable MultipleSelectData<Task> data, @NonNull List<?> payloads) {
        // An empty payload list means a full bind, which the base class handles.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, data, payloads);
        } else {
            Task taskData = data.getData();
            List<Task> childnodes = taskData.getChildnodes();
            // The payload path reads the same resolved task as a full bind, including any click
            // stored in saveData.
            Task task = resolveData(position, taskData);
            for (Object payload : payloads) {
                // Only the TITLE payload is acted on; it refreshes rewards, progress and status
                // but leaves the child strip and the expanded state untouched.
                if (TITLE.equals(payload)) {
                    // Both reward slots are hidden first and shown again per award, as in the full
                    // bind.
                    holder.getBinding().reward0.getRoot().setVisibility(View.GONE);
                    holder.getBinding().reward1.getRoot().setVisibility(View.GONE);
                    List<Award> awardlist = task.getAwardlist();
                    if (awardlist != null && !awardlist.isEmpty()) {
                        for (int y = 0; y < awardlist.size(); y++) {
                            Award award = awardlist.get(y);
                            if (y == 0) {
                                holder.getBinding().reward0.getRoot().setVisibility(View.VISIBLE);
                                ImageRequests.loadCached(getContext(), award.getImage()).into(holder.getBinding().reward0.netWorkImageView);
                                holder.getBinding().reward0.tvName.setText(String.format(Locale.getDefault(), "%s", award.getAward()));
                            } else if (y == 1) {
                                holder.getBinding().reward1.getRoot().setVisibility(View.VISIBLE);
                                ImageRequests.loadCached(getContext(), award.getImage()).into(holder.getBinding().reward1.netWorkImageView);
                                holder.getBinding().reward1.tvName.setText(String.format(Locale.getDefault(), "%s", award.getAward()));
                            }
                        }
                    }

                    holder.getBinding().tvToday.setText(task.getRewardName());
                    holder.getBinding().tvProcess.setText(String.format("%s/%s", task.getProgress(), task.getRewardAchieve()));
                    holder.getBinding().progressBar.setProgress(task.getProgress());
                    if (task.getStatus() == 0) {
                        holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_grey_s);
                        holder.getBinding().tvStatusName.setText("已领取");
                        holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF676767"));
                    } else if (task.getStatus() == 1) {
                        holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_z_s);
                        holder.getBinding().tvStatusName.setText("领取");
                        holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF9321CD"));
                    } else if (task.getStatus() == 2) {
                        holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_l_s);
                        holder.getBinding().tvStatusName.setText("前往");
                        holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF007B9E"));
                    } else if (task.getStatus() == 4) {
                        holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_grey_s);
                        holder.getBinding().tvStatusName.setText(String.format("V%s解锁", task.getBeginVip()));
                        holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF676767"));
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VBViewHolder<AdapterHomeTaskBinding> holder, int position, MultipleSelectData<Task> data) {
        if (data != null) {
            boolean resetAdapter = false;
            Task taskData = data.getData();
            List<Task> childnodes = taskData.getChildnodes();
            // A task with no children is wrapped in a one-item list so the strip can still show
            // the task itself.
            if (childnodes == null || childnodes.isEmpty()) {
                childnodes = new ArrayList<>();
                childnodes.add(taskData);
            }
            Task task = resolveData(position, taskData);
            SubtaskAdapter adapter = saveSubtaskAdapter.get(position);
            // The adapter and its click listener are made once per position; resetAdapter marks
            // that first bind so the initial scroll happens only then.
            if (adapter == null) {
                adapter = new SubtaskAdapter(new ArrayList<>());
                SubtaskAdapter finalAdapter = adapter;
                adapter.setOnItemClickListener((baseQuickAdapter, view, v) -> {
                    Task item = finalAdapter.getItem(v);
                    if (item != null) {
                        // The previous index is read before it is overwritten, so both the old and
                        // the newly clicked strip items get refreshed; the default -1 means
                        // nothing was recorded and only the new item is refreshed.
                        int finalTaskIndex = saveSubtaskPosition.get(position, -1);
                        // Storing the clicked child in saveData makes resolveData return it from
                        // now on, until submitList clears the maps.
                        saveData.put(position, item);
                        saveSubtaskPosition.put(position, v);
                        // The TITLE payload routes to the partial bind, so the strip is not
                        // resubmitted and keeps its scroll position.
                        notifyItemChanged(position, TITLE);
                        if (finalTaskIndex != -1) {
                            finalAdapter.notifyItemChanged(finalTaskIndex);
                        }
                        finalAdapter.notifyItemChanged(v);
                    }
                });
                saveSubtaskAdapter.put(position, adapter);
                resetAdapter = true;
            }
            RecyclerView recyclerView = holder.getBinding().recyclerView;
            // A recycled row view keeps its layout manager, so one is created only on first use.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            }
            // With no item animator, notifyItemChanged on strip items redraws them in place
            // without a change animation.
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
            // A recycled holder may still carry another position's adapter, so it is swapped;
            // setting the same adapter again is skipped.
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
            // Only an expanded row submits its children to the strip; a collapsed row leaves the
            // strip adapter's list as it was. With more than one child the spread group is shown
            // and bg becomes INVISIBLE, which hides it but keeps its layout space; a single child
            // keeps the collapsed look.
            if (isSelected(position) && !childnodes.isEmpty()) { //展开
                adapter.submitList(childnodes);
                if (childnodes.size() > 1) {
                    holder.getBinding().groupSpread.setVisibility(View.VISIBLE);
                    holder.getBinding().bg.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().groupSpread.setVisibility(View.GONE);
                    holder.getBinding().bg.setVisibility(View.VISIBLE);
                }
            } else {   //折叠
                holder.getBinding().groupSpread.setVisibility(View.GONE);
                holder.getBinding().bg.setVisibility(View.VISIBLE);
            }

            // Falls back to 0 when resolveData recorded nothing. The bounds check matters on the
            // first bind of a collapsed row: the new adapter is still empty (item count 0), so no
            // scroll is done.
            int taskPosition = saveSubtaskPosition.get(position, 0);
            if (resetAdapter) {
                if (taskPosition >= 0 && taskPosition < adapter.getItemCount()) {
                    recyclerView.scrollToPosition(taskPosition);
                }
            }

            // Both slots are hidden before filling so a recycled row does not keep awards from
            // another task; only the first two awards are shown and any later ones are ignored.
            holder.getBinding().reward0.getRoot().setVisibility(View.GONE);
            holder.getBinding().reward1.getRoot().setVisibility(View.GONE);
            List<Award> awardlist = task.getAwardlist();
            if (awardlist != null && !awardlist.isEmpty()) {
                for (int y = 0; y < awardlist.size(); y++) {
                    Award award = awardlist.get(y);
                    if (y == 0) {
                        holder.getBinding().reward0.getRoot().setVisibility(View.VISIBLE);
                        ImageRequests.loadCached(getContext(), award.getImage()).into(holder.getBinding().reward0.netWorkImageView);
                        holder.getBinding().reward0.tvName.setText(String.format(Locale.getDefault(), "%s", award.getAward()));
                    } else if (y == 1) {
                        holder.getBinding().reward1.getRoot().setVisibility(View.VISIBLE);
                        ImageRequests.loadCached(getContext(), award.getImage()).into(holder.getBinding().reward1.netWorkImageView);
                        holder.getBinding().reward1.tvName.setText(String.format(Locale.getDefault(), "%s", award.getAward()));
                    }
                }
            }

            // tvProcess shows progress over target, e.g. progress 3 and target 10 give "3/10", and
            // the bar gets the same progress value.
            holder.getBinding().tvToday.setText(task.getRewardName());
            holder.getBinding().tvProcess.setText(String.format("%s/%s", task.getProgress(), task.getRewardAchieve()));
            holder.getBinding().progressBar.setProgress(task.getProgress());
            // Statuses 0, 1, 2 and 4 each set the button image, label and stroke color; any other
            // status leaves the values the view already held.
            if (task.getStatus() == 0) {
                holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_grey_s);
                holder.getBinding().tvStatusName.setText("已领取");
                holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF676767"));
            } else if (task.getStatus() == 1) {
                holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_z_s);
                holder.getBinding().tvStatusName.setText("领取");
                holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF9321CD"));
            } else if (task.getStatus() == 2) {
                holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_l_s);
                holder.getBinding().tvStatusName.setText("前往");
                holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF007B9E"));
            } else if (task.getStatus() == 4) {
                holder.getBinding().tvStatus.setImageResource(R.drawable.icon_btn_grey_s);
                // The label embeds getBeginVip, e.g. 5 gives "V5解锁".
                holder.getBinding().tvStatusName.setText(String.format("V%s解锁", task.getBeginVip()));
                holder.getBinding().tvStatusName.setStrokeColor(Color.parseColor("#FF676767"));
            }
        }
    }
}
