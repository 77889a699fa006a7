/*
 * Lists the pet emoji the picker offers, pairing each code point with the string resource for its
 * animal name. The picker reads the codes in declaration order. The fragment maps a chosen code
 * back to its entry to fill in the animal type, and Character.toChars renders each code as text.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import androidx.annotation.Nullable;

import ca.walmart.pharmacy.R;

import java.util.ArrayList;
import java.util.List;

public enum AnimalEmoji {
    ANIMAL(R.string.animal_animal, 0x1F43E),
    DOG(R.string.animal_dog, 0x1F415),
    CAT(R.string.animal_cat, 0x1F408),
    HORSE(R.string.animal_horse, 0x1F3C7),
    PIG(R.string.animal_pig, 0x1F416),
    RABBIT(R.string.animal_rabbit,0x1F407),
    COW(R.string.animal_cow, 0x1F404),
    FOX(R.string.animal_fox, 0x1F98A),
    MOUSE(R.string.animal_mouse, 0x1F401),
    DOVE(R.string.animal_dove, 0x1F54A),
    RAT(R.string.animal_rat, 0x1F400),
    CAMEL(R.string.animal_camel, 0x1F42B),
    MONKEY(R.string.animal_monkey, 0x1F412),
    SHEEP(R.string.animal_sheep, 0x1F411),
    CHICKEN(R.string.animal_chicken, 0x1F414),
    DUCK(R.string.animal_duck, 0x1F986),
    TURTLE(R.string.animal_turtle, 0x1F422),
    FROG(R.string.animal_frog, 0x1F438),
    SNAKE(R.string.animal_snake, 0x1F40D),
    LIZARD(R.string.animal_lizard, 0x1F98E),
    FISH(R.string.animal_fish, 0x1F41F),
    SHARK(R.string.animal_shark, 0x1F988),
    TROPICAL_FISH(R.string.animal_tropical_fish, 0x1F420),
    SHRIMP(R.string.animal_shrimp, 0x1F990);

    private final int stringRes;

    private final int code;

    /**
     * Same value as ANIMAL's code, so looking it up returns ANIMAL.
     */
    public static final int PAWS = 0x1F43E;

    AnimalEmoji(int idRes, int code) {
        this.stringRes = idRes;
        this.code = code;
    }

    @Nullable
    public static AnimalEmoji getEmojiByUniCode(int unicode) {
        // Linear scan that returns the first match, or null when no entry has the code; on null
        // the fragment leaves the animal-type text as it was.
        for(AnimalEmoji emoji : AnimalEmoji.values()) {
            if (emoji.getCode() == unicode) {
                return emoji;
            }
        }

        return null;
    }

    public static String getEmojiStringByUnicode(int unicode){
        // Every code listed here is above 0xFFFF, so toChars yields a surrogate pair and the
        // string has length 2. A value that is not a valid code point throws
        // IllegalArgumentException.
        return new String(Character.toChars(unicode));
    }

    public static List<Integer> getEmojiUnicodeList() {
        List<Integer> emojis = new ArrayList<>();
        for(AnimalEmoji emoji: AnimalEmoji.values()) {
            emojis.add(emoji.getCode());
        }
        return emojis;
    }

    public int getCode() {
        return code;
    }

    public int getStringRes() {
        return stringRes;
    }
}
