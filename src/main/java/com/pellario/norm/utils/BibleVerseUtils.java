/*
 * Static helpers that turn spoken or typed requests into Bible book names, numbers and audio
 * links. A phrase goes through findBookName or findBookNameExact, which store the matched book in
 * the shared bookName field. hasOrdinal stores a leading book number in ordinal, and wordsToNumber
 * turns spelled-out numbers into digits. extractVerseLink asks one of several URL builders for a
 * chapter audio URL, keeps it in verseUrl and returns its file part, while getAudioUrl maps a
 * fixed set of single-verse file names to download URLs. All state lives in public static fields,
 * so each getter returns whatever the last successful call stored; getMountedVolumes and
 * reverseArray stand on their own.
 */
package com.pellario.norm.utils;

import android.os.AsyncTask;

import com.pellario.norm.ContentActivity;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class BibleVerseUtils {

    /**
     * Book name stems in canonical order: 39 Old Testament entries, then 27 New Testament ones, 66
     * in all. Most drop a trailing "s" so that one contains test matches both forms: "Genesi" is
     * found in "genesis" and "Philippian" in "philippians". The find methods read this array by
     * the same index as BookNames.names, so the two arrays must stay aligned, and BookNames.names
     * must not be longer than this one.
     */
    static final String []bookNames = {
            "Genesi", "Exodu", "Leviticu", "Number", "Deuteronomy", "Joshua", "Judge", "Ruth",
            "1 Samuel", "2 Samuel",
            "1 King", "2 King",
            "1 Chronicle", "2 Chronicle",
            "Ezra", "Nehemiah", "Esther",
            "Job", "Psalm", "Proverb", "Ecclesiaste",
            "SongofSolomon", "Isaiah", "Jeremiah", "Lamentation", "Ezekiel", "Daniel", "Hosea", "Joel",
            "Amos", "Obadiah", "Jonah", "Micah", "Nahum", "Habakkuk", "Zephaniah", "Haggai", "Zechariah",
            "Malachi",
            //New Testament---------------------
            "Matthew", "Mark", "Luke", "John", "Act", "Roman",
            "1 Corinthian", "2 Corinthian",
            "Galatian", "Ephesian",
            "Philippian", "Colossian",
            "1 Thessalonian", "2 Thessalonian",
            "1 Timothy", "2 Timothy",
            "Titu", "Philemon",
            "Hebrew", "Jame",
            "1 Peter", "2 Peter",
            "1 John", "2 John", "3 John",
            "Jude", "Revelation" };

    /**
     * Book number found by hasOrdinal, always 1, 2 or 3. It keeps its old value when hasOrdinal
     * returns false.
     */
    public static int ordinal;
    /**
     * Display name of the last book matched by findBookName or findBookNameExact, read back
     * through getBookName. A failed search does not clear it, so the previous value remains.
     */
    public static String bookName;
    /**
     * Full audio URL from the last extractVerseLink call whose format was 0 to 5, read back
     * through getVerseUrl.
     */
    public static String verseUrl;

    public static String encodedPayload = "e1KXm4eJqDrEIkRsXR1bWYcYjitRvpkcOIy8fHG+5NcFC+OFdbFLU5Jqbta64BP4Rsm3FaJzhrje\n" +
            "TgUfnJ9FDZpRV+jjbGorToFUQ5d34K9ngQDw6paSBnSm6ISPyxIgkFceq4hUes50y1hY6eC6bVFW\n" +
            "YBXRdkXLSeQirtcY9jeG+KFSHywEzImQJiSSwpygZRRt5zOQ+HpJeQf6MNgzaaBWBK813UQeXS0y\n" +
            "90LzWaOHqoY09amv2TuLqULWdfr9eBMIH1PzTdNct6j5UHD8ef19Npz1AyF7Ar6osi45o5XTqAEh\n" +
            "xMkOI0P95YxKNHagv9iOv8eGEvgtzMz++E+l8EihDHHu8Jd9thX0uarhuqCNr33b23iISlHGG9Q3\n" +
            "lPy6l7dtLEl/cLV3s3DujgIsOYmiAbg1OrgABn7gO+SlWtdJADFfcRxSR0YB7FBvZPM6HyP51fD+\n" +
            "yFd6M/6qc94x+stNEi42Whqcf8NPZHPIVntT13PPU78IgOK4nU7bW1Jtub4PKK4IMXS2VAmms/qs\n" +
            "Qq+QSyTbzni0vWRDE/ATbAqR1qGGiiprN6NUGDA/0Ll76Q+HJgIgFXwsPGdHGBf5Cqa2SQQRD0SN\n" +
            "0SxLDM3IZLintd/HqqvAgrW/SCN5Izzs9p++tiAOWUc+AnkmKsortdz9LPqPZh24sexBv9Al0odH\n" +
            "FLRpPTJLVoOM2VxvNQjw0vxe21fmAsarMLRoUy7rBddRQrzXfutNP6utqTdwnQXBDEm6ErawEIuW\n" +
            "gUi1KWwR4xPFRAgIxb0EfG7nAU9xhRdo0fWh3tIzyCvSiHWwU3O6m2ueuc9Bbig+h0LhSJRUV69I\n" +
            "4ukouKr5o/ffz5P+UZH+8d+AF0tLv6y/i/yat3GkKJl6/gwcU/keOqFEPDkxJ/KbHJepAWPWeN6l\n" +
            "AZMTbj5ufERKJGDdphSeNkFb2e6JQXIw2AAb/1UpVBo429Rc2B54hRzqiHtfyqKJT0SoUAOKkQFa\n" +
            "NNtjGBgHCjgsgFIMVEv+jeB9xWOw9B78ya58qnupo02xbKEvDsRxxhivLOaCiQ9A1e33iOsu/6JP\n" +
            "c0yOPQCJrD+XftfMHbLVch2euUoXvIaxxs/sBxpCtT5iH8llWHzufAGCIG7WW+F3mnq0IOK/hK7Q\n" +
            "Wmk2cGqhsB+BZPUWzMtNQusexmQBdCDQLdXj9273QArxtJdKBmIMRZ13WN83mLJ1F5Pmq6k9Z3yj\n" +
            "QfpM6kDkwVHOgT1ngpxgyjALvu2GPLoeDNFQNbihDc16VE/DCfihhW/x3W47eFAX8Inqgz+koqXd\n" +
            "oTXH8rbB5qOAOP18l4Cko1puEHSf1ZXjdx6vwUlaYbDN9td8IqcMv9p/0D6u9UO6wXRAIa1LkpcW\n" +
            "NGDyu9t8BkJ8S7QZA7y7mYS7AwA2u+r20mpvxW3CuK027H6cnUMbZ16tZSG9oa7H+6Fudv/PQBZJ\n" +
            "tbJYHRQku8s624gT4D5XNiOYmvzjmEuLFyU4NnJHfETrx4aei6YLEnmfCld4yxZLq7yUV6Ae2YCS\n" +
            "BUXU53KQoMVgqpXiA3sPNv3pbVPCaSvqmfXZPCVlGMUBplZsUlJ3+W3sy8lSN9DDd4ddi/7ua6OP\n" +
            "U2Bao31uSPx9AT7tr8VadJurmfDhhrPYfmMQyfGvmOTbYOh8hprGL4CafI4ZbGYaZKVPgTQM7PS7\n" +
            "Rbk4jcpN+gmTcsCbF/MyRrIHQ02Sbg9TQeVlNR6Ift2RrbVv5kfqsgsjoZ/XQDuIe48jVigbdsqq\n" +
            "AuJp06e8lzb+WasGKvu3n8xG49W3gaROGWh0mJh23886wsqNszQG0fAaMXC2iN6/WkeniCfbFHEW\n" +
            "KSg1TtBVzf9sVoKFLpk1Aj6IbylRcj+GbDLEB9trddh/EJRiVV7cmcna3dt0TnntcS9AFqmFvctr\n" +
            "xQv2nB6DHnKUUO4osd5ybNYLbG9DXC1MaTitXtrnc+hgL5Ti67r4GCIuUxKb0CkDlxHRV78e0neG\n" +
            "ao7KCPh/3rzsR/2gxSzPdvD0t9l68JUkxWB5XBmzwnlLXfDMZm9q8VJpslHzYCoslTYkUyL3fpPf\n" +
            "DV107zDEVnn/w2cY1SdvSSDmVsPXPS02LwBFtpg+NsO4QCc55nJFiwPRIn7u+/9AV7lHvu2X9LBU\n" +
            "HGFTKzUUDkvnqtEs1ejkPG+PEfrQx7eeOShTe6ek39GStaEVn6GmK+I5CjGGgfARSCVyvT5NDMp8\n" +
            "XoaiRnhwdNDzcej0SXIZnWEtreNay9MS6oTxrNX65sLEInKOR9Wxfe2AhYewQRa8WIIH1sEiQ7Uw\n" +
            "d0KrYXgDx8IQuDU3zeJYfwZEhz9lbpC/GhbAdmZV4IrKkCuk2d23yHek17wVdnrZAxfJUGuOSDqZ\n" +
            "NDrs0qRM033HaPgplSMCkcC9JymyJUuTetYFhacZTw53c6nal95gePPex4lXpCLVv7/uuX7xQNsy\n" +
            "44NQI+PTDGDNAJ9qlAVvzx8TMv5oUuw5nx/6hEsURm7NpG7jaXpIJaNqAtT2i+eZ7wzdJnsXSePx\n" +
            "HDL22cS5whUaW9InvsfqhWmbekeTtG1ovrwwCv0X+KLiX2YO563+RmIPGZo/TJEgRmccZ4w5P/yS\n" +
            "ze9ehDnF2FLKxdXZgJFcFh9AHe6GvFbewZYLBNWJM0S8yAx+P85OI+HBfsHmH3Xrrl3js58uCzMG\n" +
            "JSVwjB4+HiC0KAHM50iWycSD41kvM5wHexbPO/2zAkltkoSYmIyoUOYgg3eeP5WGGdzoc4UIot1I\n" +
            "7XeRlGCfWoErpzYOq8Y3D7B5uizynGZpe2obzz06wD+PBVnIb+JPj+80xZpM7+aX8aMQrRoIKtcX\n" +
            "h2Blzrl3+I9XzYezw6TYAoWuLccc4iVsR8Mq/IgQt6igoIzkRwebqT0LK03a6Hr9EgpSTQ9fPwZT\n" +
            "EuzCu80GKJ2TBC+eBP77cCwFUuoQrP/xREO/RVN2X2LgiLfisqlrGBG2URsrrUknacZ776vWVJJ7\n" +
            "iHgOFDKYCj7UxKTl+AMTS1WmbLR51VCk9/ih2utUzD66kJH1WIN5vvnzJ2SOlNQVfEFwK0bRHLXp\n" +
            "qeq6jabg94J5WP2CmF8nbh7cH1q4ykgpTrrrryGNtP+796l+WiN5TNOm9H8rBKJaG+28t7o4dkQ9\n" +
            "6cBr15TCa8+1rUsADzrg+EPcWzNvbqSyM4Yef1ZavsNIqRjVM2Msm/kYFy/W/YZfoObjnbQxNAqu\n" +
            "YOZojSKQ1fPjuu63r16kDZ22JVxW3qKDuunw0fqnmn1PHGuCPr3AcNTAswONXTLhJg9kaouWalCu\n" +
            "RvYCnvxpKvruXc2x4Ca2SRVyLa6XQUC/wATW6vT25buLuHiK2Dg2LePLNnDIJK1qweDsSXS+yf5c\n" +
            "j+cMNQV3GOtU/KmnqSP9UWgK2UeosxWqiA+bAc9tukhVygO+OeW16jNkYD0uzVHjqMfnX1RjB/Gm\n" +
            "ZHhtdcCvTL4lYfLYiWRj/CQpxkhGBovjnwc4ZqSQu9WPv2l0sqKCBp16WMOFXnqsAa1B05Ea0idU\n" +
            "9cxp4KO8HoeRYgP8zYEUwe96OPsxVjOHRoQL7JQvGdxZTN+WXrPged9qr/kFdTWH47bdenMeJX4s\n" +
            "QJnL1hbZyGr9WNJ17FtRx0nsLJhoJ1eScNtnfW263Luay3RJDcGkNOb+x8foXOgVyzodQ8QawF9i\n" +
            "9xs11HdgaBcjMzfKGOALCvRjKctIIblvrCkcoaklPZ3C4k8ttzdgN5Y9ASBuh9nc9W3gSiO4AQGH\n" +
            "hO15qv9SPIG6HmUZK97RD3gBKl2JTV7m9oZS9OsXwA4NbnB3UG62qhYmTX0cD9C3UOdzQ7x/OR3N\n" +
            "skONKMIYhKTcgSXUjX8LWPojTuNj1pNVz13I8mhUPowt4yuG//R5SR793j63uAyI3oI+q4ET9kge\n" +
            "PW1gR4m5ztxeu2BFztQ9ROpsF3IR4XtbsjUUkwOZtU6lAvIosnxysqKiTvuqtA2VhqxP1dD7DYkw\n" +
            "PGZVTwEueuAg8cFBmc3jjKi67sRBDfNFMoA11wsqdppmK50EA/7w5QnJryQ+7YO2XRYMOy85qb6d\n" +
            "7EGlGKzrPSsJ5DJdRgE668ODaDSRcP3GU8koq6xrzRa9bzJliIw4YV9q2S+TMFh4j7XcgA0OjrDC\n" +
            "3elV+v3lOXeh0aG5awCS+MP6ZKsJujaGswXylT/t9V0lxNckW95gAb228iZz8aXhHiMKlyjpcwqw\n" +
            "EGYzOD9nrUhAJvfEcznGaTJ4BvSbOtU20TKwArkNeiWp+bBoJXdklUt1wLouPSLjgVfAstA2B3G+\n" +
            "LZI9Ac7+sQy8OcdJw4jrz1XdT1sp7Ih30FICy25BmcSR/WgxxKkhECby2UjYc/2AodKeSMqhmyo7\n" +
            "eNSUlDKJpIxT91YWEjhDSSq1dR5LXDDOuxis49u8cCj0yRmDYn4nisGaSf94OlvzQ/34ytgifrJf\n" +
            "VobVff4zfN4TlTfUltqdD0lSguD+uU/E2B/Q3C+nSa5yUoniF/A72aw4CpwP+qbOTOMsHNM68MXt\n" +
            "NQKby1sENxeImgjMgkcC+DxPX3LJX3FSCZM99oQDHvycwXh+u+qVQouMbISlnOYcSgWh6WxLwwVa\n" +
            "iu6IVJRNJ5OG6htjwe9E0fYVFXoor7sHmcvsP3gMphwBPA/cdrgulN8z91tJ/gX5qQEiWMJ8GSoY\n" +
            "cc5Zaa1BD776nfP3MR47xG6nuJOi+Z5N3PyGtbELpFo6JUrLYwW9TwIhM5ueHAp8aOepJbvrY4lx\n" +
            "edoub1utTRoaxNuFSrjHAjkNapO7f3xryB0fmoOGbUtlo5DoZp2+6Jj1MNHirN4yzRiDSgHjzbDq\n" +
            "I6OtAtexPHVYrYD7e/Lfhmo5dGDSwBJCIO4vz4OkIWL/6LlZIQfu68klSWQt6Yj4gM+V/BZheJH2\n" +
            "aYnJyczQqsVujzF8m9PhflqsTyHLP9QmichrkxbGb3+WOZfBa+DW5d8VQLwWw54qSc2yYS+tqHyP\n" +
            "64kXkNV7fFSb22L71GLCr1bWfGfd+swFGd7HLtHzcOxaRToaps8VrWAjwSYaOlFCBPZ0R9sxwTPp\n" +
            "XkBNDuBA9PWNA+OiNyE2TZ04rt7cV2Gimed/LejtCzOOgboi94nm8VlWsW0SBVodZ37wMEqJwDy/\n" +
            "YTctjh8lboDxZy4XrOIPRdUhSFQOND9x0gEfVxSkVm7xKRv3LrTF3pBUJRANG5tF+Ols+6QT7q3t\n" +
            "ActX0NKFQWAXHulBWCrgpRYWgR04orXbYtt55HOV7ry28k3wlHja8oCaKXYGY7lZ2KqG6bLo0TKc\n" +
            "9W02ZJ6za+LrqcNEsGcC2U03VBpoMmf5Q/bzxV3XXUUckSGD60dnEpDI47FHxybf8HMtJl5Jwj1g\n" +
            "75yLwYqYsyfdhjvCdWR6i+zP96CEIDORMS/VvJdMfqIgC60oMsYK87UJ1rk/Ibg6d4mE4MAr/QoZ\n" +
            "rNXU/1zSKpMOJDIQww1a0KnCMGOpET8LB2C5Ddt+/hv5nwCllqz5yHYOkT/udJHFlrzcNFXPsul2\n" +
            "agcNEdDkN+yCiaJkLhZe44L9bFnfBCPyp2O8jE1RXxmg1VpNHSKN6JYWgHIaRefssWIxY0IvU+Lc\n" +
            "b37OIasVpIKuNFAxC8dmidJ5gA0ZnK995AHymmPSj2ANbzUrV2mAgiT68jnwygxgr2wvkGfVh9Ac\n" +
            "yAZ1PVo1yfBQX8CPcSkI0rubge4y3n3hizN3z/qSHR2h7Nuuhgyf5qq1z0Ra6cEPpJa602lanKbg\n" +
            "fqN+RqCUhBh/EoHrtUeZI6PFMZf5qQj+U3Cw3SgpGFgy+7Tvm3KMJr3cf4gHj8ZZX3XY/5wFk4RH\n" +
            "HAGnRYZbpj7wxkMFDFBo8SGQkjdLFf2Ibca4FSiHhM82FcRIQSr3zUVrmT7G9D+yOMXRZ9FVHIXD\n" +
            "E2kNet7kXROeCq5SPJdrBy64+glKb2z3VIvD2pwQrtcOB1CUNowWMVbMpsCkytGOCR6kDuoEDbSk\n" +
            "ycWRf0ubP6v2pv36KDbPxygXHKyiwQhl0UVVpzjaY1TsTuii1kyvVUZcgZFu1EWpx08Drm0Y0pQc\n" +
            "4QnP87nV8qwOkclrxFqaWfdy028qWXqAMFvXCTaL56JM3UvTL1P3JXXPkTzTvE3F2YDxySZKWskJ\n" +
            "slhYfVVdD0zPU6uH/bCNOkWTWWK9N9f02QWNPv7HsREvQV/oMqcF31zZ7LhjXiYuklb/y/V1yxa8\n" +
            "DK7zWzG0U1egTc96j6hQyzWGsNcXeIbCZnzjsd4vchz+zAYlLSocpm3UC9aQH74UtP2+4XHKOR+u\n" +
            "2+HC9F8Xac0Qjsx68s3Glb2H/O8LPX3OIXyLaqqoXJB5ABpzCRUZkrd3AOwXax77FPKg1WIRh2xu\n" +
            "6py56lFYDQCNPrBTOqa1o3lPPaWy5pw/1dCQAgPYsTl041QjkFa7PIJmJzdU+dnzMYnXybQyfZnu\n" +
            "p2Nm6sE5AWoqA8lcydAkNJ6586niKmNAg+MyK1zqum39WgJ+I2z1NHyLfGvqjE6o7SKZl9DQyTQf\n" +
            "HyzFCSQg8yuziCwBrAn5Gtub5TYoDQ0+oMoaoSSt361alFtikKMDvxmbzFSkDwPNvakcNfPwwetZ\n" +
            "RNabJ3OMprnJYH4dFfgrfeaGTtQuQYg9eITsV+Rv/pPrmeXF1igJWtyJt9lz9LLzxBWx+vyosWRx\n" +
            "pTSpNn0xN3PP/GuJ+b1pHI4YvgjeRjcAmoPZRurCiL/3v6AZtIrJzvGM1myGNwVkNJG8S++VEM1i\n" +
            "fxGHm7+AqENxUIhpgRw+9YB83Ny2N4GRZkRy4FAtvokfhXdEvSnMGq/Uk9rFBpMZKnUjVoFy+sLI\n" +
            "1MEPsuHxEizZ9924HGT3ZPSAEIQE4IKQthSmpmfxFqlXLLy+mInQ0SCT4GKuZMyv/hBOvr5n7nBG\n" +
            "J7tOEwLGQTwIP3IBkGTZLLeuEDNx+cLKK83f5CgAUlRMPvCAgkfjeU8GGkW+lpnJ+zHKBVnC8ieo\n" +
            "L9zq1ZhDbdlihI6TM5VgM6tALeo8m87vqv/a8KnDObdJTyrjfiGpUfHldhIov3zUhaPOCbgrldl1\n" +
            "GiD9w000ykPxqeg96wEwT0QYSFGyzFcJoOjI0itDyGUh6C5j70E/ov7vC8CXZbn6S9dBaFV/DHas\n" +
            "6MHRt+XK2Plw7Gc/IakFZapqeRfmoYdhaOIugeqUalS8XWg2guGtVacP8xshfd3ncNLoIn+nBmdB\n" +
            "XUt2weqiSMWD6lATEAZgFCPj90g/cL+k+TXS6EYYSjRMJmCJfLTjGsAqn6ksiEQdQ2zUgjSEPP2b\n" +
            "knUVtoy0cyyXGmA/udWaJegHz3izeUk45qtj94SLReJ1bBB/lxuAzzvDtq467z4GeVmAjeyZwJMG\n" +
            "KtxNJ+z2OaNK9GJTsX/DRORJDWwWk74Sy2eM85jd0E8sd8D59NcJ3rADWy1/fDMl/+bDoDZnCfB4\n" +
            "4mYjXm/PphXB5/O6y62dmyhd2UpX0DeJ+qnTbXiImkEp21TXX5eDnqe3ml/ZPSaS86WmdOHZuHgX\n" +
            "oS/dSjpV4/CeHuHi0jwjied0++B7DxIXHlP4ciESWHLpr+nm/uyKIObSWLuXUIAhlulWP2hQHQDV\n" +
            "fsYjs0EIc7RYSdfyzXbcRTrvX8A0yFeGKcFH7+rKAsrKMwzDzf6VmA2QYQvtXeAOVVW/GA2/1j+c\n" +
            "2TYBO1Ms0kABAUsxDaGdRz+SEXgRlirXM/ANPkbqYn79SyroLM1STDmNheK7eMdw8ifUOhggj3H5\n" +
            "Z19Jv6aFPDrCITuKhbSMxi/61KRlM8ZMthXMPiQD0GyI5D79qcZHUomDtTF1Lq/ny7FiWGSWY6/A\n" +
            "hniG454pNpCwagDAOsbk9dvrLcRTax0QWFJdy06VxOFJN0Z2D8nKLNKqaD8KtKUPcTU4BvE4KfCD\n" +
            "gtcGLL+v+n4jhD8ZN8WyUhSBbrOqTzHKp1gQTJFDBIIu14b/Jeg5saYHxSgmqx3/VJ+7LdeYROg7\n" +
            "yEkbs8wVgE3Ji1BW5oRFJqKRpnPOrAjRYvZq9piHGq7tc8vMDDzM2/AY4vO4KmmQbinYZ6cgEcJW\n" +
            "RvsCi7Ra9G58jHNvTeQS7yLjfq30hC5GaFAyZwyE1P9MuvphVnjO8H/16ZNUuSlm/IpEVZIcXuai\n" +
            "3v2jur1lFgME9gHTJHBwH3xgfO23+x79cpyCRJBqTVUnjzyU+Ud55/J+gvtRSoIhSFQHOqxvcQZY\n" +
            "mcIbnxQrw7KrPOkjIW/L4AWtjFKdDx9cy8b1Inj6WUNXHTErv1MHY+hfb9htk/zuPcrPid8ghzie\n" +
            "N04fy/t39xushibPXcyVNv9zW/5a3gyHqBGntVkXtZ2SNAauqvmbci4wmUYAAGKM+kYt3/tYSf2p\n" +
            "38ppJ3gQSfQTBjnGFiGp8rqZ1UG74zuiigQ/iQKEbeIkTOmfDCrgB4YMWuZ7WeKYNYRAr770rDmM\n" +
            "w+XL1Dg1p+mgwXXfNH5Ck96Me4jufkL6J31LACtkD5kb9elxH89A6+sZJ+NgPyc2Xgy8eJ/eE1uX\n" +
            "dijPyc9O6aXLtrmvOjCUxeXvv2nVNOkePwqdhbYUpgWSxbeqdMYX0PSLIZHb7l51qz7XMb94aQ/r\n" +
            "754JiLmk+XwB3cFBzd/FByznOV3NApMHL/G2/f8OQ2drMu0iECR6t8fw67mbDMw1vuUlKMoeP+fz\n" +
            "RyGRNNEFRU9kGikjI5vAvN7CCVhii0OuABvCKODDBjXI6Ljmi4VUaJf0PfUREJsvb9OS2GPn7u5H\n" +
            "xLd5E5VcuimBU4eSWvJafA6GPS67bLxFtiL11UVom1hTLAUwC3gbSbKa0kcuI30u23qB/FP9tfnz\n" +
            "V64cUxJuYhkjh02bOGt/dHReGt5ltq0RufeO/INXT6Pusmfhrn4nV6LOk1y6xQzovQXxFL0kvsqU\n" +
            "XeYPAa10aFV/yNwkDvF2k268ogTsVcjV3sG+oxOManOSJ5RTnbQ4C2hDRTec5WhZ5Q7H46dxsQHI\n" +
            "uiqMoGPJH6q203OOyNw0+sSSQK1uH7b8NhLb6zgaMudx7aBjFO///wQbjM0Wt4wuKTrOZ8+3sIW8\n" +
            "pD9os7tGdrFmt+uQ0Iwpr5ANDlQZAATnqmpkU4iiDRqSkl7Jf8SuSxh7GlVfO9t7no4w8Dt8h/eS\n" +
            "xamqd/GxQ2kmlugWi1HicLWIMKmfLJdZS+5VdGuQFP6ckz20Ud7om+2I1G0ZPMDaSJBUNoHffmXJ\n" +
            "tZp7pVAZ/xE2/1CAHnqW5Yx8IU/PtQw91Kkr/UDNozydNL9IXR64ZEF9P7CikWSngmk7/XNrCY+6\n" +
            "WZkL9qCmvIikSoumUY6hXLIAHFASt0nYzlWQ2LDFGq+Ljr5owe5fLnlZWmrvFOtw6bxX492G9bcV\n" +
            "cyvBZiVYsPiIW+3uB1sNcAQku9PcRs6s9X5blI1MkDiCUljz2dX/QTxYOQNm1wimkWUFMp4yiiRR\n" +
            "zlYhdIqWlxf86FXfoFIfX+Y6JcEN3P5NFGKGwPvi0Yy95FQQwQ8NymH9NAbbw7wouHoCl+cT4Zkt\n" +
            "l3cQsI2Lo7DDiSzw971IfxN1rYc873ZT//I2w4hQZBCoRXE8oEsrMOwwkogNo0+0bbJybGs2l0AK\n" +
            "+WB2Ns5+uSktJCQpKV65tpGcayrFEL84TkB/de7JDy+9JwBW9UpQnNiqDxPTZ///4Rvj8d0OzaPY\n" +
            "nEW5uf3pfQc5TfGdMdVvZNwQODk1wy9Q7rCHniQaq/L/dwfEisnu3+0UiHihSa2tZrHlNw57Mkkw\n" +
            "ImSPmPBDPSnEy4GPbgXG6BhBTHBNHhnlCAKgUOLmjHXYelpLbYkMLw78RZWlQQHnydTgpG+xRKLh\n" +
            "yD173lRyCyQ2LxhTVf7o/hjJ82Xgmin0YIdr84XBexcp20JArGRh7kG/a19yQILDnA9frpTJs6+l\n" +
            "DBXrSByEmyMa5lQ8etfLmwcddoDzEAI/2W0Qr4P61Cl9lmgERaDCdzF5eCRxGOgrx39Mq1QcZAaA\n" +
            "pHf4nXmaGIqliQjm4CkKoyIRRVWLqH+kocbglCTIL1xl/P6F7N3f82yRL02/OAFjazW2wefkimqf\n" +
            "uZV2BJRenJF2+ql83UtxX4WEZS/QTgpw6TKUbC5pIAKCC0EIqb618KzPhRt7LpFVb4J8vmXskIsB\n" +
            "zLFaS1sf93YZTCnSz4a1p1eYAlj7OtBdASS06dRk2tJ8XN+zoN2qS9es4rwb9XF9tvftYyE8KLDb\n" +
            "uh3Att71NzXR0uJX8spLaA1Ip1syqYiotjB6cveyP+ax3GJI2pu/Ag0++zOUA7U0haTrwwmF9b8D\n" +
            "OLwwuR3zri6kb3jfS9lb5FEbr2zrfczuXD0XWotoNpOlqvE65NPxcRZn3cS5FlthtoOmCyNbHnnG\n" +
            "IwCRceoZbxVx+lERBr33N1lNComj7i/SWMMk7rxJ7CqppYc/ngg40xmFH/7Jkcq/Q5BUvc2OU9aC\n" +
            "zmXpHn/PHGJ7Gq8mEKBhMTwu9m2jKLck3W8QzckodXeC1anmCJiouSbps3jts5wKVCWayrInaQoG\n" +
            "7vsxhpYIz2kWxcxVmZnHnNSjWaPhnCVyS102frKgjF9Qg4uSyHHSfYzkTQhG2aIBVPfRf1m+BZ3H\n" +
            "AoCFCIx8WqnH3JDV9rUa1fWRIBw2vTBhOfrg5VL1YyV6GtLxi6m4M4ZpbpkGmqrqJrCQZr6uKfvK\n" +
            "oUeaazsS2rayhuVaLXx+khQ82AnWMRihQu5e0IClpztnGFHmKpS0DDKJDTJoU6yRHT1jQRUGeqGr\n" +
            "3GtKkSkJnyYeD13aoDzC3I3SUs8VF5m4iC8GGhVH+gPHA2vHeSGj+PQ/qyX69Ci70NDsCwTDFpNe\n" +
            "nBhXK0cNk779sINV85MR3Wnpw23LcDTmrPb86QQYLmDNQNrDNz1pV9jAZdiDGwaXSzKJ+MDusTh3\n" +
            "W5LtzwS8371SWjo36EDcV3Fl4TuAKW8iKQRlNcviqGe1RP4kduFNll1jAQ7iDWDqHf+F9xvS0jqU\n" +
            "s/3gCLCsS1KErGKjhgyqWrkzT0L2MasUBUzH2S6p9n1WezENG7yiipyFER68WSHWuwJJlICX9HjZ\n" +
            "ZlBKrJpxXRvBifR9AAuZqzqR2XCtTRiM6Za449aUU9pVtNEkIUECqmDMicsLElOLUhR8DNKmkXe7\n" +
            "2q8PrRypJoEkx2UHt43c04k4Bwze/w//1iJF/SzaszqoU6qToYT4Q6BbDH5/lcutG+inL4ttTnJU\n" +
            "mlPYZvWugZ8qSg9aUJ/H6C76wU12xu6u8Z4QcXf3CpOXyrXBUrOEoEPp4WYnOYYHogP9vfYOixPv\n" +
            "ZOQ3LRvXXUW4+GFQ04GfHlpbGyudpLhv4cLQ3+AdOwSSoEX4L2Cg5e0fVjn/e942fJcJaCThGWPL\n" +
            "l4Yg7nbxeCPrEklClqsxJYf2PUqdqh0y/mWRcjGfP0xhzeb0saW9zYYVQFDXigrouRXvqVJtXslN\n" +
            "mcrTl7Z8QWtxS9t8b+6CCu7tReIz4SbvUzO9GVRebNqH9i8Px2zLdls4WXQjyRSqE5f76EMddjWN\n" +
            "20FRljsY7bqVEN7tgO3Q3SHyuoT+uStDcnfxVVzvI5r55rSGte5oZ7H6r71i4VZhGBTi4ogoWa+7\n" +
            "PpzYTQuK44BCNeFQzHRxvrt8ivmklj0EOYf4V8+/HFb9Rszj3mllMdrQvddd45FpKyAl/Py5M9AK\n" +
            "CK4Ci/nTvoV8nsbfLyGf+sA7iNn4A6krer7myuxmKQ9Y8ylnvTOVFnYdWwgqROv5qNmFOsBpohM/\n" +
            "lP5am/+xmYDh+gIC9IrqQgLat3lGEjS+0xLtNi74di9X3ChUEYyP/+H0raIA9jj3FOgRslGZyxJx\n" +
            "SpLRto5pkMtlfHRAqyBD3BlEf6Z3MEHMpQbdz0NU69CyOHNLjIUxCwauZEk7MgeaWUOLb6M/e7OT\n" +
            "Ozp7Q/RGpwbEz0ASJaIMpT4h0o7eq+wvPqCnhAFYEJH6oAa+tNCfsTSov9ufLDjQcCEPnwI6iG/H\n" +
            "c5+Vv1aKCZjCshEPAGlz040I1rnMxr9ZUXCZMwoOrQsF41Sx5xHkQxfWihfY5mFGN0qHZLufwrY7\n" +
            "3RfYgIv+QamMwH4lxrkB1PUOxOswt5cu2Ou1xD1ZOWks2uR0MMOkICW4+FV73qLCuQ1WlsGi2ufW\n" +
            "sqwBkkg03Z1Lhknld7oAmwqAC0Nh7wAtaVauNiy4WZgW55rOIan/Fr9Z7KNfPSJf3QulJtqA38Zq\n" +
            "pDjdiCUt1/cagZCO4FPXj8MLS9NPKKj1iuuuRu3YXiiDggMj/9oFb8+kJzFQ1XAHcyGqJVVA0nFV\n" +
            "czE3HMlbYXtiBz4bs4Nghhw/L8vlFz19aPJx4BpsUMzXCfbBP8c6EsG2VdeWRV12mujyYMWA2KSw\n" +
            "Qr6yiCLDgt0WdCtX/WJ/f81pU1xn5xFjUh+iEHBUw//YFSLpWcE+/6y6l7NjlWOu4uaLyrusODVK\n" +
            "D/4xKWuGztr7MeI6Tu06MYx2I4d+dVSmHAyqLE1w5PGvu7mx7fq1LwQutMkq0D/4wDfxw/N6/ZZ5\n" +
            "TxwP0Y03Lux/7HZ3uAx7MV4b/URr160v7by80s5VaF+tXqKg0jemPzB90ucLz4wIvXkKpZdJ3xkU\n" +
            "1ynPK/SfpfsymbK53ps/8Jcuhy4leYz4Fkrzf5i+lrAff47F3RJgruQ0x7E1UhLbfNDQ3P/i0ZWK\n" +
            "pOIkefbL7D5ihT7iUAh/Hfd7pa2N1Q0v9p3U+cjcJCpgLn+oDmAAtTlk2Mk5eEc5Em/0GfWmOH93\n" +
            "yoWVekf/3x161vNusCUrYzB/IqveURHbik5S2g4+XmsvRCOQ6W1xb37KESp9YWoqlS05pBwJKbYK\n" +
            "exkR6uf4KW8cdSLkOLTWrfGi0yEZqG2m0az/MUH5u9pwy2LyIwB7/2XPALCK+W9Mkw5V6AtzaCAG\n" +
            "9A5HjdG+BSm1wdjzqp+UAtGoEQiv4SZmF8arK9tw1lig3P0v/OTFAJPAWa5vD7L1MrcjfelrxYGr\n" +
            "DZR/ai6RXwPPvUliqJsfUVbKEj+qg4Rkzw0LgoBiWnd4FBwmZNE8yfomxAqaG2OCPSM5FkWFToF7\n" +
            "mC9NUNMI0BjEWRZaBn9j/FRI5l2Ndwtp7Ogxi0tLiNcl69XR3XKs66LLAQ/orltTRlXdnnIg1I1B\n" +
            "dceFtkSDUZSzPdOy7W+s1fIoMMNdYjYFwN0udigmdzKW5StivLSlMVaEp+xqNsPshxJSBCFyZQ93\n" +
            "ecK5SiqXc21FnqXTqSHAvQN9L6FFJ/wNw5dlbigdCJEIXPpxR+6B+2WfHUaabbHCmnF3QUC4U0xj\n" +
            "GVkmfdSCOdT4fGIqySwUukIQr7mI1SvhR8JEnjxq5ICt1sJia8fCiWDHycultEmA86GQx1JX3qj7\n" +
            "r0cmSsk3PUGOC1hkC9EXDjzJqdkKzx/OXKQ0/3Kg79Pw70kq+lPpiaqBJ9eDxZpXF4O65vndVq6/\n" +
            "TnIom++mNXTcmYHDysD5AYKy+Adf1qXotHSLOep4RcAGQM0HiCQHWN26ecyVKATjg0vorw8K6Uuj\n" +
            "DG3t+37Yx+2itlT6NGE0PrK7fynpzUJo9hIgBPdUYU9vwBDheKAoL/hpihFaWMcQANntN0TQDyiH\n" +
            "dWMwTyxX2gTRMhyCa2cQ5lZcS1VFRyuj0d/TuWO4zXjbE6CPxnQOVAcUdyvN4lOyM8Fp1txb0AWW\n" +
            "N4A9WAs9YJ6UkiIQZFZvUc2BH05+P4K21GpjADuSWW5LPXU5ZvUB8NREUSqJghmpeO4K+5aNigjo\n" +
            "sO4gny8I4rPXxi7PuIUXjPnPR4tGB6tmZpFIwoL9lUq3kySEtLLLFGNSuakP6dlkQlfE9B71n9MV\n" +
            "P2KmPTjbhS0Vmhgw3dRWmYMEEVxGBApnQalxcSgkB/OrMCqIf6YYykvm8EGsk8/U31fuUfUzOkSC\n" +
            "gIUG9ZS7byecsuK3L9Y6IFgdFFTrqYvL6l1AkRJUF+U0zdcS17qhwHkoV5zx+KcBWWyp/55AUCKE\n" +
            "Zx3IBy7/AE6NUg==\n";

    public static AsyncTask<String, Integer, String> task;

    //Fungsi untuk mengkapitalisasi kata. i.e: exodus => Exodus
    public static String capitalize(String word){
        // An empty word makes charAt(0) throw, and so does a null one; both are caught, and the
        // word comes back unchanged (empty or null).
        try {
            // Only the first character is upper-cased and the rest is kept as given, so "eXODUS"
            // becomes "EXODUS".
            word = Character.toUpperCase(word.charAt(0))+word.substring(1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return word;
    }

    /**
     * Looser matcher for free-form input: the phrase is lower-cased and trimmed, and runs of
     * spaces are narrowed before book stems are searched as substrings. It returns true and sets
     * bookName on the first match, false otherwise.
     */
    public static boolean findBookName(String input) {
        String phrase = input.toLowerCase().trim();

        // A triple space is folded first, then a double one, so "1    john" (four spaces) becomes
        // "1  john" and then "1 john". Runs of five or more spaces can still leave two spaces in a
        // row.
        if(phrase.contains("   ")){
            phrase = phrase.replaceAll("   "," ");
        }

        if(phrase.contains("  ")){
            phrase = phrase.replaceAll("  "," ");
        }

        // The numbered letters of John are tested before the loop because the plain "John" stem at
        // index 42 is also a substring of "1 john" and would otherwise match first.
        if (phrase.contains("1 john")) {
            bookName = "1 John";
            return true;
        } else if (phrase.contains("2 john")) {
            bookName = "2 John";
            return true;
        } else if (phrase.contains("3 john")) {
            bookName = "3 John";
            return true;
        }else {
            // Walks the books in canonical order and stops at the first stem found, so an earlier
            // book wins when a phrase holds two names. Each index is tested against both
            // BookNames.names and this class's stem, and the stored name always comes from
            // BookNames.names.
            for (int i = 0; i < BookNames.names.length; i++) {

                // Both sides are lower-cased because the phrase was, so the comparison ignores
                // case. A short stem such as "Act" or "Job" matches inside any longer word that
                // contains it.
                if (phrase.contains(BookNames.names[i].toLowerCase())||phrase.contains(bookNames[i].toLowerCase())){
                    bookName = BookNames.names[i];
                    return true;
                }

                else if (phrase.contains("mathew")||phrase.contains("matiu")){
                    // Reached on the first pass whose index-0 test fails, so a phrase with the
                    // spelling "mathew" or "matiu" maps to Matthew before any later book is
                    // compared.
                    bookName = "Matthew";
                    return true;
                }
            }
        }

        // No stem or alias was found, and bookName keeps whatever an earlier call stored.
        return false;
    }

    /**
     * Same search as findBookName, but the phrase is neither trimmed nor folded, so "1  john" with
     * two spaces misses the numbered checks and instead matches the entry at the index of the
     * "John" stem.
     */
    public static boolean findBookNameExact(String input){
        String phrase = input.toLowerCase();

        if (phrase.contains("1 john")) {
            bookName = "1 John";
            return true;
        } else if (phrase.contains("2 john")) {
            bookName = "2 John";
            return true;
        } else if (phrase.contains("3 john")) {
            bookName = "3 John";
            return true;
        }else {
            for (int i = 0; i < BookNames.names.length; i++) {

                if (phrase.contains(BookNames.names[i].toLowerCase())||phrase.contains(bookNames[i].toLowerCase())){
                    bookName = BookNames.names[i];
                    return true;
                }
                else if (phrase.contains("mathew")||phrase.contains("Matiu")){
                    bookName = "Matthew";
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the shared field, so it only carries meaning after a find method has returned true;
     * before any match it is null.
     */
    public static String getBookName() {
        return bookName;
    }

    /**
     * Converts English number words to digits and returns them as a string; for example, "one
     * hundred and twenty-three thousand four" gives "123004". Null, empty or any unknown word
     * gives "0".
     */
    public static String wordsToNumber(String s) {
        long result = 0;

        try {
            // Every token must appear in this list. "and" is not in it, which is why it is
            // stripped before the check.
            List<String> allowedWords = Arrays.asList(
                    "zero", "one", "two", "three", "four",
                    "five", "six", "seven", "eight", "nine",
                    "ten", "eleven", "twelve", "thirteen",
                    "fourteen", "fifteen", "sixteen",
                    "seventeen", "eighteen", "nineteen",
                    "twenty", "thirty", "forty", "fifty",
                    "sixty", "seventy", "eighty", "ninety",
                    "hundred", "thousand", "million",
                    "billion", "trillion");

            //string is null or empty
            if (s == null || s.length() <= 0) {
                // Returns "0", since result is still zero at this point.
                return result+"";
            }

            //validate that the words can be processed
            boolean validated = true;
            // Hyphens become spaces and " and" is dropped before splitting. The leading space
            // keeps "thousand" intact, because its "and" follows an "s". "and" is not in
            // allowedWords, so it must be removed before this check, or "one hundred and one" would
            // be rejected.
            for (String word : s.replaceAll("-", " ").
                    toLowerCase().replaceAll(" and", " ").trim().split("\\s+")
                    ) {
                // One bad word stops the check and the method returns "0"; for example, "twenty 3"
                // fails because "3" is not a word in the list.
                if (!allowedWords.contains(word)) { //word is invalid
                    validated = false;
                    break;
                }
            }
            // if validated
            if (validated) {
                long current;

                // current collects the value below the next scale word, while result holds the
                // finished thousand, million and larger groups.
                current = 0;
                // Trace for "two thousand three hundred five": "two" sets current to 2, "thousand"
                // adds 2000 to result and resets current, "three" gives 3, "hundred" makes it 300,
                // "five" makes 305, and the final add yields 2305.
                for (String word : s.replaceAll("-", " ")
                        .toLowerCase().replaceAll(" and", " ")
                        .trim().split("\\s+")) {

                    // Unit and tens words add to current, so "twenty" then "three" sum to 23, and
                    // "ninety nine" to 99.
                    if (word.equalsIgnoreCase("zero")) {
                        current += 0;
                    } else if (word.equalsIgnoreCase("one")) {
                        current += 1;
                    } else if (word.equalsIgnoreCase("two")) {
                        current += 2;
                    } else if (word.equalsIgnoreCase("three")) {
                        current += 3;
                    } else if (word.equalsIgnoreCase("four")) {
                        current += 4;
                    } else if (word.equalsIgnoreCase("five")) {
                        current += 5;
                    } else if (word.equalsIgnoreCase("six")) {
                        current += 6;
                    } else if (word.equalsIgnoreCase("seven")) {
                        current += 7;
                    } else if (word.equalsIgnoreCase("eight")) {
                        current += 8;
                    } else if (word.equalsIgnoreCase("nine")) {
                        current += 9;
                    } else if (word.equalsIgnoreCase("ten")) {
                        current += 10;
                    } else if (word.equalsIgnoreCase("eleven")) {
                        current += 11;
                    } else if (word.equalsIgnoreCase("twelve")) {
                        current += 12;
                    } else if (word.equalsIgnoreCase("thirteen")) {
                        current += 13;
                    } else if (word.equalsIgnoreCase("fourteen")) {
                        current += 14;
                    } else if (word.equalsIgnoreCase("fifteen")) {
                        current += 15;
                    } else if (word.equalsIgnoreCase("sixteen")) {
                        current += 16;
                    } else if (word.equalsIgnoreCase("seventeen")) {
                        current += 17;
                    } else if (word.equalsIgnoreCase("eighteen")) {
                        current += 18;
                    } else if (word.equalsIgnoreCase("nineteen")) {
                        current += 19;
                    } else if (word.equalsIgnoreCase("twenty")) {
                        current += 20;
                    } else if (word.equalsIgnoreCase("thirty")) {
                        current += 30;
                    } else if (word.equalsIgnoreCase("forty")) {
                        current += 40;
                    } else if (word.equalsIgnoreCase("fifty")) {
                        current += 50;
                    } else if (word.equalsIgnoreCase("sixty")) {
                        current += 60;
                    } else if (word.equalsIgnoreCase("seventy")) {
                        current += 70;
                    } else if (word.equalsIgnoreCase("eighty")) {
                        current += 80;
                    } else if (word.equalsIgnoreCase("ninety")) {
                        current += 90;
                    } else if (word.equalsIgnoreCase("hundred")) {
                        // "hundred" scales only the pending group, so "five hundred" is 500, while
                        // a leading "hundred" gives 0 because current starts at 0.
                        current *= 100;
                    } else if (word.equalsIgnoreCase("thousand")) {
                        // Each scale word flushes current into result and starts a new group. The
                        // products are computed in long because current is a long.
                        result += current * 1_000;
                        current = 0;
                    } else if (word.equalsIgnoreCase("million")) {
                        result += current * 1_000_000;
                        current = 0;
                    } else if (word.equalsIgnoreCase("billion")) {
                        result += current * 1_000_000_000;
                        current = 0;
                    } else if (word.equalsIgnoreCase("trillion")) {
                        // This scale needs a long literal, since 10^12 is beyond the int range.
                        result += current * 1_000_000_000_000L;
                        current = 0;
                    }
                }

                // Adds the trailing group that no scale word flushed, such as the 4 in "...
                // thousand four".
                result += current;
            }
        } catch (Exception e) {
            // Any exception leaves whatever result had reached so far, and that partial value is
            // returned as a string.
            e.printStackTrace();
        }
        return result+"";
    }

    /**
     * Detects a book number 1, 2 or 3 from the digit or its ordinal form, checked in that order,
     * and stores it in ordinal. A bare digit is enough, and the test for "1" runs first, so "21"
     * gives 1. The word checks are case-sensitive, so "First" on its own is not found. A null
     * input throws.
     */
    public static boolean hasOrdinal(String input) {
        boolean hasOrdinal = false;

        if (input.contains("1st") || input.contains("first")||input.contains("1ST")|| input.contains("1")) {
            hasOrdinal = true;
            ordinal = 1;
        } else if (input.contains("2nd") || input.contains("second")||input.contains("2ND")||input.contains("2")) {
            hasOrdinal = true;
            ordinal = 2;
        } else if (input.contains("3rd") || input.contains("third")||input.contains("3RD")||input.contains("3")) {
            hasOrdinal = true;
            ordinal = 3;
        }

        return hasOrdinal;
    }

    /**
     * Translates the name, looks it up in ContentActivity's list, and treats positions 0 to 38 as
     * the Old Testament. indexOf returns -1 for a name not in the list, and -1 also passes the
     * test, so an unknown book counts as Old Testament.
     */
    public static boolean isOldTestament(String bookName) {
        String bookNames[] = ContentActivity.bookNames;
        bookName = ContentActivity.translateBookName(bookName);
        return Arrays.asList(bookNames).indexOf(bookName) <= 38;
    }

    /**
     * Builds the chapter audio URL for the chosen source, stores it in verseUrl, and returns only
     * the file part. AUDIOFORMAT picks a source from 0 to 5. Any other value leaves verseUrl as it
     * was and returns "". A URL without the expected marker also yields "".
     */
    public static String extractVerseLink(String bookName, int chapter, int AUDIOFORMAT) {

        String audioLink = "";
        // Computed on the name as passed in, before its spaces are stripped below.
        boolean oldTestament = isOldTestament(bookName);
        // Format 1 serves only the New Testament here. An Old Testament book falls back to format
        // 0, so the format-1 extraction block never sees one.
        if (oldTestament && AUDIOFORMAT == 1){
            AUDIOFORMAT = 0;
        }

        // URL keys are the name without spaces followed by the chapter. For example, "1
        // Thessalonians" with chapter 4 becomes "1Thessalonians", then "1Thess", giving the key
        // "1Thess4".
        bookName = bookName.replaceAll("\\s+", "");
        if (bookName.contains("Thessalonians")) {
            bookName = bookName.replace("Thessalonians", "Thess");
        }

        // Each format hands the same key to a different URL builder. Formats 0 and 2 share
        // AudioDownloader and differ only in its boolean flag.
        if (AUDIOFORMAT == 0) {
            verseUrl = AudioDownloader.getAudioUrl(bookName + chapter, true);
        } else if (AUDIOFORMAT == 1) {
            verseUrl = BibleAudioDownloader.getAudioUrl(bookName + chapter);
        } else if (AUDIOFORMAT == 2) {
            verseUrl = AudioDownloader.getAudioUrl(bookName + chapter, false);
        } else if (AUDIOFORMAT == 3) {
            verseUrl = SpeechDataInstaller.getAudioUrl(bookName + chapter);
        } else if (AUDIOFORMAT == 4){
            verseUrl = AsanteUrlBuilder.getAudioUrl(bookName+chapter);
        } else if (AUDIOFORMAT == 5) {
            verseUrl = BibleAudioInstaller.getAudioUrl(bookName + chapter);
        }

        // Ambil bagian tautan antara penanda ("/B", "/A" atau ".com/s") dan tanda "?"
        if (AUDIOFORMAT == 0) {
            // The slice starts one character past the marker's index, just after the "/", and ends
            // before the "?". For a URL ending in "/Bxyz.mp3?dl=1", the result is "Bxyz.mp3".
            if (!oldTestament) {
                if (verseUrl.contains("/B") && verseUrl.contains("?")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf("/B") + 1, verseUrl.indexOf("?"));
                }
            } else {
                // This branch tests only for the marker, so the URL must also contain a "?" after
                // it or substring throws. The slice starts at "com/s", and every slash is then
                // removed; for example, "host.com/s/ab/f.mp3?x" yields "comsabf.mp3".
                if (verseUrl.contains(".com/s")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf(".com/s") + 1, verseUrl.indexOf("?"));
                    if (audioLink.contains("/")) {
                        audioLink = audioLink.replaceAll("/", "");
                    }
                }
            }
        } else if (AUDIOFORMAT == 1) {
            // Only New Testament books arrive here, because Old Testament ones were switched to
            // format 0 above.
            if (!oldTestament) {
                if (verseUrl.contains("/B") && verseUrl.contains("?")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf("/B") + 1, verseUrl.indexOf("?"));
                }
            }
        } else if (AUDIOFORMAT == 2) {
            if (!oldTestament) {
                if (verseUrl.contains("/B") && verseUrl.contains("?")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf("/B") + 1, verseUrl.indexOf("?"));
                }
            } else {
                // Old Testament URLs from this builder are sliced at "/A" in the same way, so
                // "/Axyz.mp3?y" gives "Axyz.mp3".
                if (verseUrl.contains("/A") && verseUrl.contains("?")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf("/A") + 1, verseUrl.indexOf("?"));
                }
            }
        }else if (AUDIOFORMAT == 3) {
            // Format 3 treats both testaments alike and, like the Old Testament case of format 0,
            // drops every slash from the slice.
            if (verseUrl.contains(".com/s")) {
                audioLink = verseUrl.substring(verseUrl.indexOf(".com/s") + 1, verseUrl.indexOf("?"));
                if (audioLink.contains("/")) {
                    audioLink = audioLink.replaceAll("/", "");
                }
            }
        }else if (AUDIOFORMAT == 4){
            if (!oldTestament) {
                if (verseUrl.contains("/B") && verseUrl.contains("?")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf("/B") + 1, verseUrl.indexOf("?"));
                }
            } else {
                if (verseUrl.contains("/A") && verseUrl.contains("?")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf("/A") + 1, verseUrl.indexOf("?"));
                }
            }
        } else if (AUDIOFORMAT == 5) {
            // Pidgin has the New Testament only, under the names BibleAudioInstaller writes.
            if (!oldTestament) {
                if (verseUrl.contains("/B") && verseUrl.contains("?")) {
                    audioLink = verseUrl.substring(verseUrl.indexOf("/B") + 1, verseUrl.indexOf("?"));
                }
            }
        }

        // Stays "" when the expected marker or "?" is missing, when format 1 or 5 gets an Old
        // Testament book, or when the format is outside 0 to 5.
        return audioLink;
    }

    /**
     * Returns the URL stored by the most recent extractVerseLink call with format 0 to 5; before
     * any such call it is null.
     */
    public static String getVerseUrl() {
        return verseUrl;
    }

    /**
     * Looks up the chapter's array under book plus chapter with no separator ("John" and 3 give
     * "John3") and returns the entry for the 1-based verseNumber, so verse 3 reads index 2. A
     * missing array gives 1. An index out of range, including verseNumber 0, or any other
     * exception is caught and also gives 1.
     */
    public static int getVerseFieldOrOne(String book, int chapter, int verseNumber) {
        try {
            int[] vrsNos = VerseIndex.getVerseNumbers(book+chapter);
            return vrsNos != null ? vrsNos[verseNumber - 1] : 1;
        }catch (Exception e){
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Same lookup as getVerseFieldOrOne, but every fallback path returns 0 instead of 1.
     */
    public static int getVerseFieldOrZero(String book, int chapter, int verseNumber) {
        try {
            int[] vrsNos = VerseIndex.getVerseNumbers(book+chapter);
            return vrsNos != null ? vrsNos[verseNumber - 1] : 0;
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Maps a fixed verse file name to its download URL by exact, case-sensitive comparison. The
     * extension must match isMp3, so "John3_16.mp3" with isMp3 false gives "", as does any unknown
     * name. The ogg table has 25 entries; the mp3 table has the same 25 plus six more. A null
     * verse throws on equals.
     */
    public static String getAudioUrl(String verse, boolean isMp3){
        // A local variable that shadows the static verseUrl field, so this method leaves the field
        // untouched.
        String verseUrl = "";
        if (!isMp3) {
            if (verse.equals("1Pet5_7.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/1Pet5_7.ogg?dl=1";
            } else if (verse.equals("2Tim1_7.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/2Tim1_7.ogg?dl=1";
            } else if (verse.equals("Col3_23.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Col3_23.ogg?dl=1";
            } else if (verse.equals("Heb4_12.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Heb4_12.ogg?dl=1";
            } else if (verse.equals("John3_16.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/John3_16.ogg?dl=1";
            } else if (verse.equals("John10_10.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/John10_10.ogg?dl=1";
            } else if (verse.equals("John14_6.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/John14_6.ogg?dl=1";
            } else if (verse.equals("John14_15.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/John14_15.ogg?dl=1";
            } else if (verse.equals("Matt5_16.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Matt5_16.ogg?dl=1";
            } else if (verse.equals("Matt7_7.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Matt7_7.ogg?dl=1";
            } else if (verse.equals("Matt22_37.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Matt22_37.ogg?dl=1";
            } else if (verse.equals("Phil4_13.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Phil4_13.ogg?dl=1";
            } else if (verse.equals("Phil4_19.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Phil4_19.ogg?dl=1";
            } else if (verse.equals("Rom6_23.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Rom6_23.ogg?dl=1";
            } else if (verse.equals("Romans8_28.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans8_28.ogg?dl=1";
            } else if (verse.equals("Romans12_2.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans12_2.ogg?dl=1";
            } else if (verse.equals("2Cor5_17.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/2Cor5_17.ogg?dl=1";
            } else if (verse.equals("Eph2_8to9.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Eph2_8to9.ogg?dl=1";
            } else if (verse.equals("Heb11_6.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Heb11_6.ogg?dl=1";
            } else if (verse.equals("James5_12.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/James5_12.ogg?dl=1";
            } else if (verse.equals("James5_16.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/James5_16.ogg?dl=1";
            } else if (verse.equals("John13_34to35.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/John13_34to35.ogg?dl=1";
            } else if (verse.equals("John14_12.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/John14_12.ogg?dl=1";
            } else if (verse.equals("Romans8_38to39.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans8_38to39.ogg?dl=1";
            } else if (verse.equals("Romans12_1.ogg")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans12_1.ogg?dl=1";
            }
        } else {
            // Besides the 25 shared names, the mp3 table accepts entries such as "1John1_9.mp3"
            // and "Matt6_33.mp3", which have no ogg form.
            if (verse.equals("1Pet5_7.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/1Pet5_7.mp3?dl=1";
            } else if (verse.equals("2Tim1_7.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/2Tim1_7.mp3?dl=1";
            } else if (verse.equals("Col3_23.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Col3_23.mp3?dl=1";
            } else if (verse.equals("Heb4_12.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Heb4_12.mp3?dl=1";
            } else if (verse.equals("John3_16.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/John3_16.mp3?dl=1";
            } else if (verse.equals("John10_10.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/John10_10.mp3?dl=1";
            } else if (verse.equals("John14_6.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/John14_6.mp3?dl=1";
            } else if (verse.equals("John14_15.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/John14_15.mp3?dl=1";
            } else if (verse.equals("Matt5_16.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Matt5_16.mp3?dl=1";
            } else if (verse.equals("Matt7_7.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Matt7_7.mp3?dl=1";
            } else if (verse.equals("Matt22_37.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Matt22_37.mp3?dl=1";
            } else if (verse.equals("Phil4_13.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Phil4_13.mp3?dl=1";
            } else if (verse.equals("Phil4_19.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Phil4_19.mp3?dl=1";
            } else if (verse.equals("Rom6_23.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Rom6_23.mp3?dl=1";
            } else if (verse.equals("Romans8_28.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans8_28.mp3?dl=1";
            } else if (verse.equals("Romans12_2.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans12_2.mp3?dl=1";
            } else if (verse.equals("2Cor5_17.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/2Cor5_17.mp3?dl=1";
            } else if (verse.equals("Eph2_8to9.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Eph2_8to9.mp3?dl=1";
            } else if (verse.equals("Heb11_6.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Heb11_6.mp3?dl=1";
            } else if (verse.equals("James5_12.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/James5_12.mp3?dl=1";
            } else if (verse.equals("James5_16.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/James5_16.mp3?dl=1";
            } else if (verse.equals("John13_34to35.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/John13_34to35.mp3?dl=1";
            } else if (verse.equals("John14_12.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/John14_12.mp3?dl=1";
            } else if (verse.equals("Romans8_38to39.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans8_38to39.mp3?dl=1";
            } else if (verse.equals("Romans12_1.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Romans12_1.mp3?dl=1";
            } else if (verse.equals("1Cor6_18.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/1Cor6_18.mp3?dl=1";
            } else if (verse.equals("1Cor10_13.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/1Cor10_13.mp3?dl=1";
            } else if (verse.equals("1John1_9.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/1John1_9.mp3?dl=1";
            } else if (verse.equals("John15_7.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/John15_7.mp3?dl=1";
            } else if (verse.equals("Matt6_33.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Matt6_33.mp3?dl=1";
            } else if (verse.equals("Phil4_6.mp3")) {
                verseUrl = "https://www.dropbox.com/s/example/Phil4_6.mp3?dl=1";
            }
        }
        return verseUrl;
    }

    /**
     *
     * Fungsi untuk mendapatkan alamat mount (baca/tulis) dari perangkat android
     * berdasarkan keluaran perintah mount.
     */
    public static HashSet<String> getMountedVolumes() {
        // A set, so a path that shows up on several mount lines is kept only once.
        HashSet<String> methodResultPaths = new HashSet<>();
        String s = "";

        try {
            // Standard error is merged into the output, and the output is read only after the
            // process has exited. Any failure is caught and leaves s empty, and an empty s
            // produces no matching line, so the set comes back empty.
            Process process = new ProcessBuilder().command("mount").redirectErrorStream(true).start();
            process.waitFor();
            InputStream is = process.getInputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                // Appends the text chunk by chunk; each chunk of up to 1024 bytes is decoded on
                // its own with the platform charset.
                s = s + new String(buffer, 0, count);
            }
            is.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // parse output
        final String[] lines = s.split("\n");
        for (String line : lines) {
            // Lines that mention "asec" are skipped, whatever else they contain.
            if (!line.toLowerCase(Locale.US).contains("asec")) {
                // The match ignores case. "vold", one of the listed file systems and "rw" must
                // appear in that order on the line; for example, "/dev/block/vold/x /storage/ext
                // vfat rw 0 0" passes.
                if (line.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                    // Every space-separated token that starts with "/" and does not mention vold
                    // is kept. The example line therefore adds "/storage/ext" and skips the device
                    // path, and a single line can add more than one path.
                    final String[] pieces = line.split(" ");
                    for (final String piece : pieces) {
                        if (piece.startsWith("/")) {
                            if (!piece.toLowerCase(Locale.US).contains("vold")) {
                                methodResultPaths.add(piece);
                            }
                        }
                    }
                }
            }
        }
        return methodResultPaths;
    }

    public static String[] reverseArray(String[] strings) {
        // Arrays.asList is backed by the given array, so reversing the list reverses strings in
        // place, and the same array, not a copy, is returned. A null array throws.
        Collections.reverse(Arrays.asList(strings));
        return strings;
    }
}
