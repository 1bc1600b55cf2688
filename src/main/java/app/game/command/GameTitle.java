/*
 * Maps each game title to a numeric code and a display label; allValues returns a new array in
 * declaration order.
 */
package app.game.command;

/**
 * 游戏标题
 */
public enum GameTitle {
    /**
     * Codes are neither sorted nor of one width: 9016 follows 9024, 90161 and 90291 have five
     * digits, and 100 stands apart, so lookups must match codes exactly.
     */
    MaXiTuan(9005, "马戏团"),
    TiaoTiaoQiu(9007, "跳跳球"),
    NewMoGuiChen(9015, "新魔鬼城"),
    NewXinYunCaiShen(9018, "新水浒"),
    CaiShengShuangXiangPao(9019, "财神双响炮"),
    TangGuoPaiDui(9024, "糖果派对"),
    BaoShiBaoBaoLe(9016, "宝石爆爆乐"),
    /**
     * This label equals the one on NewXinYunCaiShen, so the label alone cannot identify a
     * constant.
     */
    NewShuiHu(90161, "新水浒"),
    LongZhuMoFaShi(9026, "龙珠魔术师"),
    BingXueShiJie(9027, "冰雪世界"),
    YuanQiXiaoChou(90291, "元气小丑"),
    TaoNiu(9043, "套牛"),
    NewVerticalAmusement(100, "新竖版 游艺机"),
    MoGuiCheng_Ai(9046, "魔鬼城ai控制板"),
    ;

    GameTitle(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;
    public String label;

    public static GameTitle[] allValues() {
        return new GameTitle[]{
                MaXiTuan,
                TiaoTiaoQiu,
                NewMoGuiChen,
                NewXinYunCaiShen,
                CaiShengShuangXiangPao,
                TangGuoPaiDui,
                BaoShiBaoBaoLe,
                NewShuiHu,
                LongZhuMoFaShi,
                BingXueShiJie,
                YuanQiXiaoChou,
                TaoNiu,
                NewVerticalAmusement,
                MoGuiCheng_Ai,
        };
    }

    public int getCode() {
        return code;
    }
}
