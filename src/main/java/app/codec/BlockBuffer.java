/*
 * Holds one HistoryStack block per pick and turns them into a scaled byte image. expand reads each
 * block's data as one byte row, repeats every byte scalex times across and every row scaley times
 * down, and emits the rows bottom-up.
 */
package app.codec;

import app.history.HistoryStack;

public final class BlockBuffer {

  public final HistoryStack[] blocks;
  public final int count;
  public final int stride;

  public int current;

  public BlockBuffer(int pickCount, int size) {
    this.blocks = new HistoryStack[pickCount];
    for (int i = 0, length = blocks.length; i < length; i++) {
      blocks[i] = new HistoryStack((size + 4) * 17 + 1, 1);
    }
    this.stride = size * 17;
    this.count = pickCount;
    // Starts at -1, so getCurrent throws ArrayIndexOutOfBoundsException until a caller sets
    // current to a valid block index.
    this.current = -1;
  }

  public final HistoryStack getCurrent() {
    return blocks[current];
  }

  public final byte[][] expand(int scalex, int scaley) {
    int n = count * scaley;
    int width = (stride * scalex);
    byte[][] image = new byte[n][width];

    for (int i = 0; i < n; i++) {
      // rows are stored in reverse order
      int index = n - i - 1;

      // Each block covers scaley consecutive rows: with count 2 and scaley 3, i 0 to 2 read block
      // 0 into rows 5, 4 and 3. Each row's length comes from that block's data, not from width.
      HistoryStack block = blocks[i / scaley];
      byte[] src = (byte[]) block.data;
      byte[] dst = new byte[src.length * scalex];

      for (int j = 0, l = dst.length; j < l; j++) {
        dst[j] = src[j / scalex];
      }
      image[index] = dst;
    }
    return image;
  }
}
