/*
 * Turns the group list from an IndexBean into tab descriptors that pair a machine type with the
 * group's id and group type. The static parseGroups forwards to the Companion, which matches each
 * group's tag against the numeric type of the EvviZaType entries. ElviTixCodes then reads the
 * machine type and isSpecialGroup to choose a layout code.
 */
package app.elvitix;

import com.common.utils.NumberFormatUtils;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.EvviZaType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TabEvviZaType {
    public static final Companion Companion = new Companion();
    public final EvviZaType evviZaType;
    /**
     * groupId and groupType are not final, so changing them after the object is stored in a
     * hash-based collection changes its hash.
     */
    public String groupId;
    public String groupType;

    public TabEvviZaType(EvviZaType evviZaType, String groupId, String groupType) {
        this.evviZaType = evviZaType;
        this.groupId = groupId;
        this.groupType = groupType;
    }

    public static final List<TabEvviZaType> parseGroups(List<IndexBean.GroupList> groupList) {
        return Companion.parseGroups(groupList);
    }

    public final EvviZaType getEvviZaType() {
        return evviZaType;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final String getGroupType() {
        return groupType;
    }

    // 特殊分组：groupType == "2"
    public final boolean isSpecialGroup() {
        return Objects.equals(groupType, "2");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabEvviZaType)) {
            return false;
        }
        TabEvviZaType other = (TabEvviZaType) o;
        if (evviZaType != other.evviZaType) {
            return false;
        }
        if (!Objects.equals(groupId, other.groupId)) {
            return false;
        }
        if (!Objects.equals(groupType, other.groupType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null here, or this throws.
        return (evviZaType.hashCode() * 31 + groupId.hashCode()) * 31 + groupType.hashCode();
    }

    @Override
    public String toString() {
        return "TabEvviZaType(evviZaType=" + evviZaType + ", groupId=" + groupId + ", groupType=" + groupType + ")";
    }

    public static final class Companion {
        public Companion() {}

        public final List<TabEvviZaType> parseGroups(List<IndexBean.GroupList> groupList) {
            List<TabEvviZaType> list = new ArrayList<>();
            // The output keeps input order, groupList must be non-null, and a group whose tag is
            // null or empty is skipped.
            for (IndexBean.GroupList group : groupList) {
                if (group.getTag() != null && !Objects.equals(group.getTag(), "")) {
                    // The tag goes through NumberFormatUtils.stripTrailingZeros before it is
                    // compared with String.valueOf of each entry's type, so the match is on text,
                    // not on numeric value.
                    String typeCode = NumberFormatUtils.stripTrailingZeros(group.getTag());
                    // 找到类型编号与 tag 相同的第一个机台类型
                    EvviZaType type = null;
                    for (EvviZaType entry : EvviZaType.getEntries()) {
                        if (Objects.equals(String.valueOf(entry.getType()), typeCode)) {
                            type = entry;
                            break;
                        }
                    }
                    // A tag that matches no entry drops the group without notice, so the result
                    // can be shorter than groupList or empty.
                    if (type != null) {
                        list.add(new TabEvviZaType(type, group.getGroup_id(), group.getGroup_type()));
                    }
                }
            }
            return list;
        }
    }
}
