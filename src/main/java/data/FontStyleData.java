/*
 * Holds the soft keyboard's constant per-language labels, the key codes for each script, and one
 * sample string per font-list entry. The label arrays each have ten entries, one per entry of
 * names, so index 0 is English and index 9 is Chinese. When a language index is stored, the same
 * index selects its modeKeyLabels, modeKeyLabelsAlt and spaceKeyLabels entries; for example, index
 * 4 gives "?১২৩", "কখগ" and "বাংলা". Adding a language means adding an entry at the same position
 * in all four arrays. ALPHABETS has 32 entries in the order of FontTables' styleTable0..31.
 */
package data;

/**
 * Static data of the soft keyboard. The language arrays are indexed by the stored language index
 * (KeyboardSettings.getLanguageType()), so they all follow the order of names.
 */
public final class FontStyleData {
    // Compared literally by FontsStyleSoftKeyboard, so the spellings must not change.
    public static final String[] names = {
            "English", "हिन्दी (Hindi)", "ગુજરાતી (Gujarati)", "ਪੰਜਾਬੀ (Punjabi)",
            "বাংলা (Bengali)", "தமிழ் (Tamil)", "తెలుగు (Telugu)", "\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)",
            "ಕನ್ನಡ (Kannada)", "中文 (Chinese)"
    };

    // Label of the -2 key on the letter layouts
    public static final String[] modeKeyLabels = {
            "?123", "?१२३", "?૧૨૩", "?੧੨੩", "?১২৩",
            "?௧௨௩", "?౧౨౩", "?୧୨୩", "?೧೨೩", "?123"
    };

    // Label of the -2 key on the symbol layouts
    public static final String[] modeKeyLabelsAlt = {
            "ABC", "कखग", "કખગ", "ਕਖਗ", "কখগ",
            "அஆஇ", "కఖగ", "କଖଗ", "ಕಖಗ", "中文"
    };

    // Shown on the space bar
    public static final String[] spaceKeyLabels = {
            "English", "हिन्दी", "ગુજરાતી", "ਪੰਜਾਬੀ", "বাংলা",
            "தமிழ்", "తెలుగు", "ଓଡ଼ିଆ", "ಕನ್ನಡ", "中文"
    };

    // Codes of each script's letter keys. The view draws a key only if its code is listed here.
    public static final int[] gujaratiCharCodes = {
            2764, 2760, 2750, 2752, 2754, 2732, 2745, 2711, 2726, 2716, 2721, 2763,
            2759, 2765, 2751, 2753, 2730, 2736, 2709, 2724, 2714, 2719, 2761, 2690,
            2734, 2728, 2741, 2738, 2744, 2735, 2748, 2708, 2704, 2694, 2696, 2698,
            2733, 2713, 2712, 2727, 2717, 2722, 2707, 2703, 2693, 2695, 2697, 2731,
            2699, 2710, 2725, 2715, 2720, 2705, 2689, 2723, 2768, 2739, 2742, 2743,
            2718, 2755
    };

    /**
     * The Punjabi codes belong with names[3]. There are 62 of them, the same count as Gujarati,
     * and like gujaratiCharCodes, a key whose code is missing here is not drawn.
     */
    public static final int[] punjabiCharCodes = {
            2636, 2632, 2622, 2624, 2626, 2604, 2617, 2583, 2598, 2588, 2593, 2635,
            2631, 2637, 2623, 2625, 2602, 2608, 2581, 2596, 2586, 2591, 2672, 2562,
            2606, 2600, 2613, 2610, 2616, 2607, 2620, 2580, 2576, 2566, 2568, 2570,
            2605, 2585, 2584, 2599, 2589, 2594, 2579, 2575, 2565, 2567, 2569, 2603,
            2652, 2582, 2597, 2587, 2592, 2673, 2654, 2595, 2649, 2611, 2614, 2650,
            2590, 2651
    };

    /**
     * The Bengali codes belong with names[4] and hold 62 entries. The view's draw rule tests
     * membership, so a code listed twice changes nothing.
     */
    public static final int[] bengaliCharCodes = {
            2508, 2504, 2494, 2496, 2498, 2476, 2489, 2455, 2470, 2460, 2465, 2507,
            2503, 2509, 2495, 2497, 2474, 2480, 2453, 2468, 2458, 2463, 2510, 2434,
            2478, 2472, 2527, 2482, 2488, 2479, 2492, 2452, 2448, 2438, 2440, 2442,
            2477, 2457, 2456, 2471, 2461, 2466, 2451, 2447, 2437, 2439, 2441, 2475,
            2443, 2454, 2469, 2459, 2464, 2524, 2433, 2467, 2435, 2525, 2486, 2487,
            2462, 2499
    };

    /**
     * The Tamil codes belong with names[5] and hold 49 entries, fewer than the 62 of the other
     * Indic scripts. Any Tamil key whose code is not in this list is not drawn.
     */
    public static final int[] tamilCharCodes = {
            3020, 3016, 3006, 3008, 3010, 2969, 3001, 2996, 2993, 2972, 2985, 3019,
            3015, 3021, 3007, 3009, 2986, 2992, 2965, 2980, 2970, 2975, 3014, 3018,
            2990, 2984, 2997, 2994, 3000, 2991, 2947, 2964, 2960, 2950, 2952, 2954,
            3024, 2963, 2959, 2949, 2951, 2953, 2962, 2958, 2979, 2995, 2998, 2999,
            2974
    };

    /**
     * The Telugu codes belong with names[6] and hold 62 entries.
     */
    public static final int[] teluguCharCodes = {
            3148, 3144, 3134, 3136, 3138, 3116, 3129, 3095, 3110, 3100, 3105, 3147,
            3143, 3149, 3135, 3137, 3114, 3120, 3093, 3108, 3098, 3103, 3142, 3074,
            3118, 3112, 3125, 3122, 3128, 3119, 3146, 3092, 3088, 3078, 3080, 3082,
            3117, 3097, 3096, 3111, 3101, 3106, 3091, 3087, 3077, 3079, 3081, 3115,
            3083, 3094, 3109, 3099, 3104, 3086, 3090, 3107, 3075, 3123, 3126, 3127,
            3102, 3139
    };

    public static final int[] oriyaCharCodes = {
            2892, 2888, 2878, 2880, 2882, 2860, 2873, 2839, 2854, 2844, 2849, 2891,
            2887, 2893, 2879, 2881, 2858, 2864, 2837, 2852, 2842, 2847, 2911, 2818,
            2862, 2856, 2929, 2866, 2872, 2863, 2876, 2836, 2832, 2822, 2824, 2826,
            2861, 2841, 2840, 2855, 2845, 2850, 2835, 2831, 2821, 2823, 2825, 2859,
            2827, 2838, 2853, 2843, 2848, 2908, 2817, 2851, 2819, 2867, 2870, 2871,
            2846, 2883
    };

    /**
     * The Kannada codes belong with names[8] and hold 62 entries.
     */
    public static final int[] kannadaCharCodes = {
            3276, 3272, 3262, 3264, 3266, 3244, 3257, 3223, 3238, 3228, 3233, 3275,
            3271, 3277, 3263, 3265, 3242, 3248, 3221, 3236, 3226, 3231, 3270, 3202,
            3246, 3240, 3253, 3250, 3256, 3247, 3274, 3220, 3216, 3206, 3208, 3210,
            3245, 3225, 3224, 3239, 3229, 3234, 3219, 3215, 3205, 3207, 3209, 3243,
            3211, 3222, 3237, 3227, 3232, 3214, 3218, 3235, 3203, 3251, 3254, 3255,
            3230, 3267
    };

    /**
     * The Chinese codes belong with names[9] and hold 37 entries. They are code points above
     * 0xFFFF or near it, so they are compared as ints rather than as chars from a string.
     */
    public static final int[] chineseCharCodes = {
            30340, 19968, 26159, 19981, 20102, 22312, 20154, 26377, 25105, 20182, 36825, 20010,
            20204, 20013, 26469, 19978, 22823, 20026, 21644, 22269, 22320, 21040, 20197, 35828,
            26102, 35201, 23601, 20986, 20250, 21487, 20063, 20320, 22909, 23545, 29983, 65292,
            12290
    };

    // One sample per entry of the keyboard's font list, in the same order.
    public static final String[] ALPHABETS = {
            "Abc", // 0: FancyAlphabet(19)
            "A\u0306\u0308b\u0306\u0308c\u0306\u0308", // 1: FancyAlphabet(14)
            "A\u0359b\u0359c\u0359", // 2: FancyAlphabet(26)
            "A\u0346\u033Ab\u0346\u033Ac\u0346\u033A", // 3: FancyAlphabet(4)
            "\u24B6\u24D1\u24D2", // 4: FancyAlphabet(5)
            "\uD83C\uDD50\uFE0E\uD83C\uDD51\uFE0E\uD83C\uDD52\uFE0E", // 5: FancyAlphabet(6)
            "A\u033D\u0353b\u033D\u0353c\u033D\u0353", // 6: FancyAlphabet(9)
            "A\u0333b\u0333c\u0333", // 7: FancyAlphabet(20)
            "A\u0489b\u0489c\u0489", // 8: FancyAlphabet(24)
            "\uD83C\uDD70\uD83C\uDD71\uD83C\uDD72", // 9: FancyAlphabet(0)
            "\uA34F\u266D\u263E", // 10: FancyAlphabet(28)
            "\uD835\uDD38\uD835\uDD53\uD835\uDD54", // 11: FancyAlphabet(11)
            "A\u0337b\u0337c\u0337", // 12: FancyAlphabet(16)
            "\u20B3\u0E3F\u20B5", // 13: FancyAlphabet(7)
            "A\u033Eb\u033Ec\u033E", // 14: FancyAlphabet(1)
            "\uD835\uDDD4\uD835\uDDEF\uD835\uDDF0", // 15: SpecialAlphabet(1): sans-serif bold
            "A\u0362b\u0362c\u0362", // 16: FancyAlphabet(15)
            "\u15E9\u15F7\u1455", // 17: FancyAlphabet(8)
            "\uD835\uDCD0\uD835\uDCEB\uD835\uDCEC", // 18: FancyAlphabet(12)
            "\uD83C\uDD30\uD83C\uDD31\uD83C\uDD32", // 19: FancyAlphabet(25)
            "A\u0352b\u0352c\u0352", // 20: FancyAlphabet(13)
            "A\u0336b\u0336c\u0336", // 21: FancyAlphabet(27)
            "A\u0F87b\u0F87c\u0F87", // 22: FancyAlphabet(21)
            "\u5342\u4E43\u531A", // 23: FancyAlphabet(23)
            "A\u0311\u0308b\u0311\u0308c\u0311\u0308", // 24: FancyAlphabet(22)
            "\u20B3\u0E3F\u20B5", // 25: FancyAlphabet(17)
            "A\u030A\u2AF6b\u030A\u2AF6c\u030A\u2AF6", // 26: FancyAlphabet(10)
            "\uD835\uDC00\uD835\uDC1B\uD835\uDC1C", // 27: FancyAlphabet(2)
            "\uD835\uDE70\uD835\uDE8B\uD835\uDE8C", // 28: FancyAlphabet(18)
            "\uD835\uDE3C\uD835\uDE57\uD835\uDE58", // 29: FancyAlphabet(3)
            "\uD835\uDE70\uD835\uDE8B\uD835\uDE8C", // 30: FancyAlphabet(29)
            "\uFF21\uFF42\uFF43" // 31: SpecialAlphabet(0): fullwidth
    };
}
