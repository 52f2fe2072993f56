package com.g1.cdq.platform.datamanager;

import java.util.HashMap;
import java.util.Map;

/**
 * Strongly typed enumeration of gender interpretation values.
 */

public final class  Gender implements Comparable {

    public static final Gender MASCULINE = new Gender("Masculine", "M");
    public static final Gender FEMININE  = new Gender("Feminine",  "F");
    public static final Gender NEUTRAL   = new Gender("Neutral",   "N");
    public static final Gender AMBIGUOUS = new Gender("Ambiguous", "A");
    public static final Gender UNKNOWN   = new Gender("Unknown",   "U");

    /**
     * Maps upper-cased code to instance; filled once by the static block below, so the constants
     * above must already exist when it runs.
     */
    private static final Map _genders  = new HashMap();

    // Class Initializer
    static
    {
        // Static initializers run in textual order, so these constants are non-null here; moving
        // this block above them would register nulls.
        addGender(MASCULINE);
        addGender(FEMININE);
        addGender(NEUTRAL);
        addGender(AMBIGUOUS);
        addGender(UNKNOWN);
    }

    private String _name;
    private String _code;

    /**
     * Private Constructor
     *
     * @param name Gender name.
     * @param code Single character gender code.
     */
    private Gender(String name, String code) {
        _name = name;
        _code = code;
    }


    /**
     * Get the gender name.
     *
     * @return The gender name.
     */
    public String getName() {
        return(_name);
    }

    /**
     * Get the single character gender code.
     *
     * @return The single character gender code.
     */
    public String getCode() {
        return(_code);
    }

    /**
     * Get a Gender for a specified code.
     *
     * @throws IllegalArgumentException Thrown if the code is not recognized.
     */
    public static Gender valueOf(String code) {

        Gender g = findGender(code);

        if(g == null) {
            throw(new IllegalArgumentException("Unrecognized gender code " + code));
        }

        return(g);
    }


    /**
     * Get a Gender for a specified code falling back to a specified default value if the code is not recognized.
     *
     * @param code The gender code.
     * @param defaultGender The value to return if the code is unrecognized (or null).
     * @return The Gender identified by the gender code or defaultGender if the code is not recognized.
     */
    public static Gender valueOfWithDefault(String code, Gender defaultGender) {

        Gender g = findGender(code);

        if(g == null) {
            // The default may itself be null, in which case null is returned.
            g = defaultGender;
        }

        return(g);
    }


    /**
     * Hash value based upon the name of the gender.
     *
     * @return The hash code for this condition. Based upon the name of the gender.
     */
    public int hashCode() {
        // Hash and equality both use the name, so two instances with the same name stay consistent
        // in hash-based collections.
        return(getName().hashCode());
    }

    /**
     * Equality based upon the name of the gender and the type of the object being compared.
     *
     * @param obj The object to compare to this gender.
     * @return True if obj represents the same gender as this gender.
     */
    public boolean equals(Object obj) {

        if(!(obj instanceof Gender)) return(false);

        Gender g = (Gender)obj;

        return(getName().equals(g.getName()));
    }

    /**
     * Get the name of the gender.
     *
     * @return The name of the gender.
     */
    public String toString() {
        return(getName());
    }

    /**
     * Compares two Genders. This method returns an integer whose sign is that of calling the method
     * compareTo on the gender codes of the two genders.
     *
     * @return The comparison value of the gender codes.
     */
    public int compareTo(Object obj) {
        // Throws ClassCastException for a non-Gender and NullPointerException for null; ordering
        // follows the code, e.g. "A" sorts before "F".
        Gender rhs = (Gender) obj;

        return(getCode().compareTo(rhs.getCode()));
    }



    /**
     * Register a gender.
     *
     * @param gender The Gender instance to be registered.
     */
    private static void addGender(Gender gender) {
        // Keys are stored upper-cased so lookups can match codes regardless of case.
        _genders.put(gender.getCode().toUpperCase(), gender);
    }

    /**
     * Find a gender by code.
     *
     * @param code The code identifying the gender.
     * @return Null if the gender cannot be found, otherwise the Gender instance for the gender.
     */
    private static Gender findGender(String code) {

        // A null code becomes "", which matches no registered code, so callers get null rather
        // than an exception.
        if(code == null) code = "";

        // Trimming and upper-casing make " m " resolve to MASCULINE.
        return((Gender)_genders.get(code.trim().toUpperCase()));
    }
}
