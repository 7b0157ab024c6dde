// Stand-in for Minecraft's FriendlyByteBuf: only the members this mod calls, over a growing byte array.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[32];
    private int writerIndex, readerIndex;

    public FriendlyByteBuf writeInt(int value) {
        if (writerIndex + 4 > bytes.length)
            bytes = Arrays.copyOf(bytes, bytes.length * 2 + 4);
        for (int shift = 24; shift >= 0; shift -= 8)
            bytes[writerIndex++] = (byte) (value >> shift);
        return this;
    }

    public int readInt() {
        check(4);
        int value = 0;
        for (int i = 0; i < 4; i++)
            value = value << 8 | bytes[readerIndex++] & 0xFF;
        return value;
    }

    /**
     * The length goes as a fixed four-byte big-endian int, unlike the game, which writes it as a
     * VarInt; readUtf here also has no maximum length.
     */
    public FriendlyByteBuf m_130070_(String text) { // writeUtf: length, then UTF-8 bytes
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        writeInt(utf.length);
        bytes = Arrays.copyOf(bytes, Math.max(bytes.length, writerIndex + utf.length));
        System.arraycopy(utf, 0, bytes, writerIndex, utf.length);
        writerIndex += utf.length;
        return this;
    }

    public String m_130277_() { // readUtf
        int length = readInt();
        check(length);
        readerIndex += length;
        return new String(bytes, readerIndex - length, length, StandardCharsets.UTF_8);
    }

    private void check(int length) {
        if (length < 0 || readerIndex + length > writerIndex)
            throw new IndexOutOfBoundsException("reading " + length + " bytes past the " + (writerIndex - readerIndex) + " left");
    }
}
