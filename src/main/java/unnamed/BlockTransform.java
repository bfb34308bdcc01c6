/*
 * Package-private, so only types in unnamed can implement or call it.
 */
package unnamed;

/**
 * One round over a CipherState. The rounds keep their state by reference and mix its words in
 * place when transform runs; the two byte arrays are part of the call's form and are not used.
 */
interface BlockTransform {

    void transform(byte[] in, byte[] out);
}
