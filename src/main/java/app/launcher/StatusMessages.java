/*
 * Maps each English status text, used as the key, to its translations, with a {0} slot for an
 * inserted name wherever a language puts it.
 */
package app.launcher;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holds localized launch and startup status messages.
 */
public abstract class StatusMessages {
    /**
     * Built with Kotlin's mapOf from three Pair entries, so the map holds exactly three keys, and
     * each value is a nine-element String array. Every array lists its languages in the same order
     * as the trailing comments, from filipino at index 0 to arabic at index 8, so an index picks
     * the same language in every entry. A new language must therefore be added at the same
     * position in all three arrays. The field is declared as Object, so a caller must cast it to a
     * map before looking up a key. Each translation keeps the {0} placeholder, but its position
     * varies: Korean puts it first, and Chinese puts it at the end.
     */
    public static final Object messages = MapsKt.mapOf(new Pair[] {
            new Pair("Preparing {0}",
                    new String[] {
                            "Inihahanda ang {0}", // filipino
                            "{0} 준비 중", // korean
                            "{0} を準備しています", // japanese
                            "正在准备{0}", // schinese
                            "Preparando {0}", // spanish
                            "Đang chuẩn bị {0}", // vietnamese
                            "Menyiapkan {0}", // indonesian
                            "Preparando {0}", // portuguese
                            "جارٍ إعداد {0}" // arabic
                    }
            ),
            new Pair("Checking the installed game library.",
                    new String[] {
                            "Sinusuri ang naka-install na game library.", // filipino
                            "설치된 게임 라이브러리를 확인하고 있습니다.", // korean
                            "インストール済みのゲームライブラリを確認しています。", // japanese
                            "正在检查已安装的游戏库。", // schinese
                            "Comprobando la biblioteca instalada del juego.", // spanish
                            "Đang kiểm tra thư viện trò chơi đã cài đặt.", // vietnamese
                            "Memeriksa pustaka game yang terinstal.", // indonesian
                            "Verificando a biblioteca instalada do jogo.", // portuguese
                            "جارٍ التحقق من مكتبة اللعبة المثبتة." // arabic
                    }
            ),
            new Pair("{0} is starting without runtime injection.",
                    new String[] {
                            "Nagsisimula ang {0} nang walang runtime injection.", // filipino
                            "{0}이(가) 런타임 주입 없이 시작됩니다.", // korean
                            "{0} をランタイム注入なしで起動しています。", // japanese
                            "{0} 正在启动，不使用运行时注入。", // schinese
                            "{0} se está iniciando sin inyección en tiempo de ejecución.", // spanish
                            "{0} đang khởi động mà không tiêm mã trong thời gian chạy.", // vietnamese
                            "{0} dimulai tanpa injeksi runtime.", // indonesian
                            "{0} está iniciando sem injeção em tempo de execução.", // portuguese
                            "يبدأ تشغيل {0} من دون حقن وقت التشغيل." // arabic
                    }
            )
    });
}
