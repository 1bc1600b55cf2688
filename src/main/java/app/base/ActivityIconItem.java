package app.base;

import com.data.response.Task;
import com.sybelix.bean.IndexBean;

/**
 * One slot of a room's activity icon column: a server-configured activity icon or the room's
 * welfare task, with the room's machine type.
 */
public class ActivityIconItem {

    private final IndexBean.IndexIconList iconList;
    private final Task task;
    private final int machineTypes;

    private ActivityIconItem(IndexBean.IndexIconList iconList, Task task, int machineTypes) {
        this.iconList = iconList;
        this.task = task;
        this.machineTypes = machineTypes;
    }

    public static ActivityIconItem fromIcon(IndexBean.IndexIconList icon, int machineTypes) {
        return new ActivityIconItem(icon, null, machineTypes);
    }

    public static ActivityIconItem create(IndexBean.IndexIconList icon, int machineTypes) {
        return fromIcon(icon, machineTypes);
    }

    public static ActivityIconItem fromTask(Task task, int machineTypes) {
        return new ActivityIconItem(null, task, machineTypes);
    }

    /** Whether this icon stands for the activity (promotion) of the given id. */
    public boolean matchesActivity(int activityId) {
        return iconList != null && iconList.getPromotionId() == activityId;
    }

    public boolean matchesPromotion(int activityId) {
        return matchesActivity(activityId);
    }

    public IndexBean.IndexIconList getIconList() {
        return iconList;
    }

    public IndexBean.IndexIconList getIndexIcon() {
        return iconList;
    }

    public Task getTask() {
        return task;
    }

    /** The task's code is the room's machine type. */
    public int getTaskCode() {
        return machineTypes;
    }
}
