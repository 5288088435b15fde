/*
 * Holds static locale state: a flag, a shared g1_2 reference and nine-entry tables of format
 * strings, each with one %s slot. Position picks the language, and every table keeps the same
 * order: Filipino, Korean, Japanese, Chinese, Spanish, Vietnamese, Indonesian, Portuguese, Arabic.
 * So one index selects the same language in every table.
 */
package launcher;

import h0.g1_2;

public abstract class LocaleState {
    /**
     * Starts as false, the default for a static boolean, until some caller sets it.
     */
    public static boolean initialized;
    /**
     * Copies the reference held by app.launcher.LocaleState.bundle once, when this class is
     * initialized, so both names point to the same object from then on.
     */
    public static final g1_2 bundle = app.launcher.LocaleState.bundle;
    /**
     * Indexes 4 and 7 hold the same text, because the Spanish and Portuguese wording is identical
     * here.
     */
    public static final String[] copiedMessages = new String[] {
            "Nakopya ang %s",
            "%s 복사됨",
            "%s をコピーしました",
            "已复制 %s",
            "%s copiado",
            "Đã sao chép %s",
            "%s disalin",
            "%s copiado",
            "تم نسخ %s"
    };
    /**
     * %s is the java.util.Formatter placeholder, so String.format(gameVersionMessages[3], "1.2")
     * gives "游戏版本 1.2".
     */
    public static final String[] gameVersionMessages = new String[] {
            "Bersyon ng laro %s",
            "게임 버전 %s",
            "ゲームバージョン %s",
            "游戏版本 %s",
            "Versión del juego %s",
            "Phiên bản trò chơi %s",
            "Versi game %s",
            "Versão do jogo %s",
            "إصدار اللعبة %s"
    };
    /**
     * For example, String.format(loadMoreMessages[4], 20) gives "Cargar 20 más".
     */
    public static final String[] loadMoreMessages = new String[] {
            "Mag-load pa ng %s",
            "%s개 더 불러오기",
            "さらに %s 件読み込む",
            "再加载 %s 个",
            "Cargar %s más",
            "Tải thêm %s",
            "Muat %s lagi",
            "Carregar mais %s",
            "تحميل %s إضافية"
    };
    public static final String[] removeSelectedMessages = new String[] {
            "Alisin ang napili (%s)",
            "선택 항목 제거 (%s)",
            "選択項目を削除 (%s)",
            "移除所选项 (%s)",
            "Quitar seleccionados (%s)",
            "Gỡ mục đã chọn (%s)",
            "Hapus pilihan (%s)",
            "Remover selecionados (%s)",
            "إزالة المحدد (%s)"
    };
    public static final String[] sortMessages = new String[] {
            "Ayos: %s",
            "정렬: %s",
            "並び順: %s",
            "排序：%s",
            "Ordenar: %s",
            "Sắp xếp: %s",
            "Urutkan: %s",
            "Ordenar: %s",
            "الترتيب: %s"
    };
    public static final String[] openingFromMessages = new String[] {
            "Binubuksan mula sa %s",
            "%s에서 여는 중",
            "%s から開いています",
            "正在从 %s 打开",
            "Abriendo desde %s",
            "Đang mở từ %s",
            "Membuka dari %s",
            "Abrindo de %s",
            "جارٍ الفتح من %s"
    };
    public static final String[] readyMessages = new String[] {
            "Handang %s",
            "%s 준비 완료",
            "%s の準備完了",
            "已准备好%s",
            "Listo para %s",
            "Sẵn sàng %s",
            "Siap untuk %s",
            "Pronto para %s",
            "جاهز لـ %s"
    };
    public static final String[] useInsteadMessages = new String[] {
            "Gamitin na lang ang %s",
            "대신 %s 사용",
            "代わりに %s を使用",
            "改用 %s",
            "Usar %s en su lugar",
            "Dùng %s thay thế",
            "Gunakan %s sebagai gantinya",
            "Usar %s",
            "استخدم %s بدلاً منه"
    };
    /**
     * This is the last table, and it keeps the same nine-language order as the others.
     */
    public static final String[] restoreOfficialMessages = new String[] {
            "Ibalik ang opisyal na %s",
            "공식 %s 복원",
            "公式の %s を復元",
            "恢复官方 %s",
            "Restaurar %s oficial",
            "Khôi phục %s chính thức",
            "Pulihkan %s resmi",
            "Restaurar %s oficial",
            "استعادة %s الرسمية"
    };
    /**
     * Two separate objects, so synchronizing on this one never blocks code that holds syncRoot.
     */
    public static final Object lock = new Object();
    public static final Object syncRoot = new Object();
}
