/*
 * Holds localized versions of three save-related messages in a static map. Each key is the exact
 * English text, and each points at an array of nine translations.
 */
package app.launcher;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Abstract only to hold the static map; it has no instance members.
 */
public abstract class SaveErrorMessages {
    /**
     * Lookups need the English key character for character: "Saving game files" has no final
     * period while the other two keys end with one, so reworded English text elsewhere finds no
     * entry. Every array holds nine entries in the same language order, as the readable Spanish
     * and Portuguese texts at positions 4 and 7 show, so a new language must go in at the same
     * position in all three arrays. If two Pairs ever shared a key, mapOf would keep the later
     * one. The field is typed Object, so readers must cast it to a Map.
     */
    public static final Object localizedMessages = MapsKt.mapOf(new Pair[]{
            new Pair("Saving game files", new String[]{"Sine-save ang mga file ng laro", "\uac8c\uc784 \ud30c\uc77c \uc800\uc7a5 \uc911",
                    "\u30b2\u30fc\u30e0\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u4e2d",
                    "\u6b63\u5728\u4fdd\u5b58\u6e38\u620f\u6587\u4ef6", "Guardando archivos del juego",
                    "\u0110ang l\u01b0u t\u1ec7p tr\u00f2 ch\u01a1i", "Menyimpan file game", "Salvando arquivos do jogo",
                    "\u062c\u0627\u0631\u064d \u062d\u0641\u0638 \u0645\u0644\u0641\u0627\u062a \u0627\u0644\u0644\u0639\u0628\u0629"}),
            new Pair("Keeping downloaded game files before setup.", new String[]{"Itinatabi ang mga na-download na file ng laro bago ang setup.",
                    "\uc124\uc815 \uc804\uc5d0 \ub2e4\uc6b4\ub85c\ub4dc\ud55c \uac8c\uc784 \ud30c\uc77c\uc744 \ubcf4\uad00\ud569\ub2c8\ub2e4.",
                    "\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u524d\u306b\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u6e08\u307f\u306e\u30b2\u30fc\u30e0\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u7ba1\u3057\u3066\u3044\u307e\u3059\u3002",
                    "\u8bbe\u7f6e\u524d\u4fdd\u7559\u5df2\u4e0b\u8f7d\u7684\u6e38\u620f\u6587\u4ef6\u3002",
                    "Conservando los archivos descargados del juego antes de la configuraci\u00f3n.",
                    "Gi\u1eef l\u1ea1i c\u00e1c t\u1ec7p tr\u00f2 ch\u01a1i \u0111\u00e3 t\u1ea3i xu\u1ed1ng tr\u01b0\u1edbc khi thi\u1ebft l\u1eadp.",
                    "Menyimpan file game yang sudah diunduh sebelum penyiapan.",
                    "Preservando os arquivos baixados do jogo antes da configura\u00e7\u00e3o.",
                    "\u064a\u062a\u0645 \u0627\u0644\u0627\u062d\u062a\u0641\u0627\u0638 \u0628\u0645\u0644\u0641\u0627\u062a \u0627\u0644\u0644\u0639\u0628\u0629 \u0627\u0644\u062a\u064a \u062a\u0645 \u062a\u0646\u0632\u064a\u0644\u0647\u0627 \u0642\u0628\u0644 \u0627\u0644\u0625\u0639\u062f\u0627\u062f."}),
            new Pair("Could not save the game files. Nothing was uninstalled. Check storage access and free space, then try again.", new String[]{"Hindi na-save ang mga file ng laro. Walang na-uninstall. Suriin ang access sa storage at libreng espasyo, at subukang muli.",
                    "\uac8c\uc784 \ud30c\uc77c\uc744 \uc800\uc7a5\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc81c\uac70\ub41c \ud56d\ubaa9\uc740 \uc5c6\uc2b5\ub2c8\ub2e4. \uc800\uc7a5\uc18c \uc811\uadfc \uad8c\ud55c\uacfc \uc5ec\uc720 \uacf5\uac04\uc744 \ud655\uc778\ud55c \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc138\uc694.",
                    "\u30b2\u30fc\u30e0\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u4f55\u3082\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u3044\u307e\u305b\u3093\u3002\u30b9\u30c8\u30ec\u30fc\u30b8\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u3068\u7a7a\u304d\u5bb9\u91cf\u3092\u78ba\u8a8d\u3057\u3066\u3001\u3082\u3046\u4e00\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002",
                    "\u65e0\u6cd5\u4fdd\u5b58\u6e38\u620f\u6587\u4ef6\u3002\u672a\u5378\u8f7d\u4efb\u4f55\u5185\u5bb9\u3002\u8bf7\u68c0\u67e5\u5b58\u50a8\u8bbf\u95ee\u6743\u9650\u548c\u53ef\u7528\u7a7a\u95f4\uff0c\u7136\u540e\u91cd\u8bd5\u3002",
                    "No se pudieron guardar los archivos del juego. No se desinstal\u00f3 nada. Revisa el acceso al almacenamiento y el espacio libre e int\u00e9ntalo de nuevo.",
                    "Kh\u00f4ng th\u1ec3 l\u01b0u t\u1ec7p tr\u00f2 ch\u01a1i. Ch\u01b0a g\u1ee1 c\u00e0i \u0111\u1eb7t g\u00ec. H\u00e3y ki\u1ec3m tra quy\u1ec1n truy c\u1eadp b\u1ed9 nh\u1edb v\u00e0 dung l\u01b0\u1ee3ng tr\u1ed1ng r\u1ed3i th\u1eed l\u1ea1i.",
                    "File game tidak dapat disimpan. Tidak ada yang dihapus. Periksa akses penyimpanan dan ruang kosong, lalu coba lagi.",
                    "N\u00e3o foi poss\u00edvel salvar os arquivos do jogo. Nada foi desinstalado. Verifique o acesso ao armazenamento e o espa\u00e7o livre e tente novamente.",
                    "\u062a\u0639\u0630\u0631 \u062d\u0641\u0638 \u0645\u0644\u0641\u0627\u062a \u0627\u0644\u0644\u0639\u0628\u0629. \u0644\u0645 \u064a\u062a\u0645 \u0625\u0644\u063a\u0627\u0621 \u062a\u062b\u0628\u064a\u062a \u0623\u064a \u0634\u064a\u0621. \u062a\u062d\u0642\u0642 \u0645\u0646 \u0625\u0630\u0646 \u0627\u0644\u0648\u0635\u0648\u0644 \u0625\u0644\u0649 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u0645\u0633\u0627\u062d\u0629 \u0627\u0644\u0645\u062a\u0627\u062d\u0629\u060c \u062b\u0645 \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627."})});
}
