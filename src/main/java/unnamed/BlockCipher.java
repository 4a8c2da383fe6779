package unnamed;

/**
 * One call of a fixed circuit. The circuits in this package work on the words of their CipherState
 * and read neither buffer.
 */
interface BlockCipher {
    void processBlock(byte[] input, byte[] output);
}
