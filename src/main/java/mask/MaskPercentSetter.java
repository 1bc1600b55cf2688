package mask;

/**
 * Interface for setting the mask X percentage.
 */
public interface MaskPercentSetter {
    /**
     * Set the X percentage of the mask.
     *
     * @param maskXPercent The X percentage value to set for the mask.
     */
    void setMaskXPercentage(float maskXPercent);
}
