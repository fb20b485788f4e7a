// Stand-in for netmonster-core's band model (netmonster is not served here under this package):
// the radio channel of a cell and the band it lies in, named by its frequency in MHz.
package cz.lorrolin.netmonster.core.model.band;

public class Band {

    // {first downlink channel, last downlink channel, MHz}, per technology (3GPP channel rasters)
    private static final int[][] GSM = {{0, 124, 900}, {128, 251, 850}, {512, 885, 1800}, {975, 1023, 900}};
    private static final int[][] WCDMA = {{2937, 3088, 900}, {4357, 4458, 850}, {9662, 9938, 1900}, {10562, 10838, 2100}};
    private static final int[][] LTE = {{0, 599, 2100}, {600, 1199, 1900}, {1200, 1949, 1800}, {1950, 2399, 1700},
            {2400, 2649, 850}, {2750, 3449, 2600}, {3450, 3799, 900}, {5010, 5379, 700}, {5730, 5849, 700},
            {6150, 6449, 800}, {8040, 8689, 1900}, {9210, 9659, 700}, {9920, 10359, 1500}, {37750, 38249, 2600},
            {38650, 39649, 2300}, {39650, 41589, 2500}, {41590, 43589, 3500}, {66436, 67335, 1700}};
    private static final int[][] NR = {{151600, 158199, 700}, {158200, 164200, 800}, {185000, 192000, 900},
            {361000, 376000, 1800}, {422000, 434000, 2100}, {514000, 524000, 2600}, {524001, 538000, 2600},
            {620000, 653333, 3500}, {653334, 680000, 3700}};

    private final int channelNumber;
    private final String name;

    public Band(int channelNumber, String name) {
        this.channelNumber = channelNumber;
        this.name = name;
    }

    /**
     * The band of a channel for a technology (2, 3, 4 or 5). The name is null when the channel
     * is unknown or outside every band of the table.
     */
    public static Band of(int tech, Integer channel) {
        if (channel == null) return new Band(-1, null);
        int[][] table = tech == 2 ? GSM : tech == 3 ? WCDMA : tech == 4 ? LTE : NR;
        for (int[] range : table) {
            if (channel >= range[0] && channel <= range[1]) return new Band(channel, String.valueOf(range[2]));
        }
        return new Band(channel, null);
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Band(channelNumber=" + channelNumber + ", name=" + name + ")";
    }
}
