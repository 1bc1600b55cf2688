/*
 * Defines the tab kinds as one singleton subclass each, carrying a display name and a numeric id.
 * Static fields on the base class point at those singletons. The six real tabs use ids 0 to 5 and
 * EmptyType uses -1. No subclass overrides equals, so two types match only when they are the same
 * object, which is also how TabBarCategory.equals compares them.
 */
package app.elvitix;

public abstract class TabBarType {
    /**
     * Companion declares nothing beyond an empty constructor.
     */
    public static final Companion Companion = new Companion();
    /**
     * These fields are not final, so reassigning one changes what every caller reads. Each nested
     * class also sets its own field once its INSTANCE exists: when a nested class is initialized
     * before this one, its line here reads that INSTANCE while it is still null.
     */
    public static TabBarType allTab = AllType.INSTANCE;
    public static TabBarType collectTab = CollectType.INSTANCE;
    public static TabBarType searchTab = SearchType.INSTANCE;
    public static TabBarType emptyTab = EmptyType.INSTANCE;
    public static TabBarType newbieTab = NewbieType.INSTANCE;
    public static TabBarType advancedTab = AdvancedType.INSTANCE;
    public static TabBarType masterTab = MasterType.INSTANCE;

    public final String name;
    public final int id;

    public TabBarType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public static final class AllType extends TabBarType {
        public static final AllType INSTANCE = new AllType();
        static { allTab = INSTANCE; }

        /**
         * The public constructor lets callers build a second AllType, which under the inherited
         * identity equals never matches INSTANCE or allTab. The same holds for every other
         * subclass.
         */
        public AllType() {
            super("全部", 0);
        }
    }

    public static final class NewbieType extends TabBarType {
        public static final NewbieType INSTANCE = new NewbieType();
        static { newbieTab = INSTANCE; }

        public NewbieType() {
            super("新手场", 1);
        }
    }

    public static final class AdvancedType extends TabBarType {
        public static final AdvancedType INSTANCE = new AdvancedType();
        static { advancedTab = INSTANCE; }

        public AdvancedType() {
            super("进阶场", 2);
        }
    }

    public static final class MasterType extends TabBarType {
        public static final MasterType INSTANCE = new MasterType();
        static { masterTab = INSTANCE; }

        public MasterType() {
            super("大师场", 3);
        }
    }

    public static final class CollectType extends TabBarType {
        public static final CollectType INSTANCE = new CollectType();
        static { collectTab = INSTANCE; }

        public CollectType() {
            super("收藏", 4);
        }
    }

    public static final class SearchType extends TabBarType {
        public static final SearchType INSTANCE = new SearchType();
        static { searchTab = INSTANCE; }

        public SearchType() {
            super("搜索", 5);
        }
    }

    // 用于占位
    public static final class EmptyType extends TabBarType {
        public static final EmptyType INSTANCE = new EmptyType();
        static { emptyTab = INSTANCE; }

        public EmptyType() {
            // The empty name and id -1 set this type apart from the 0 to 5 ids of the real tabs.
            super("", -1);
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
