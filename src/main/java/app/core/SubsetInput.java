/*
 * Wraps a k0_2 input so that positions are reported relative to a start offset: i, j and l return
 * the wrapped value minus offset, while reads and skips pass straight through.
 */
package app.core;

import java.io.IOException;

public final class SubsetInput implements r0_2 {
    /**
     * Declared as r0_2 but always set from a k0_2 by the constructor, which is what lets the k0_2
     * casts below hold.
     */
    public final r0_2 input;
    public final long offset;

    public SubsetInput(k0_2 input, long offset) {
        this.input = input;
        // The offset must not exceed the wrapped input's d, checked through vt.o before it is
        // stored.
        vt.o(input.d >= offset);
        this.offset = offset;
    }

    @Override
    public final void b(int i) throws IOException {
        ((k0_2) this.input).p(i, false);
    }

    @Override
    public final void d(int i) throws IOException {
        ((k0_2) this.input).q(i);
    }

    @Override
    public final long i() {
        // E.g. with offset 100 and a wrapped position of 150, this reports 50.
        return this.input.i() - this.offset;
    }

    @Override
    public final long j() {
        return this.input.j() - this.offset;
    }

    /**
     * Reorders the arguments for k0_2.g, putting the array first, and always passes false as the
     * last flag.
     */
    @Override
    public final void k(int i, int i2, byte[] bArr) throws IOException {
        ((k0_2) this.input).g(bArr, i, i2, false);
    }

    @Override
    public final long l() {
        return this.input.l() - this.offset;
    }

    @Override
    public final void m(int i, int i2, byte[] bArr) throws IOException {
        ((k0_2) this.input).e(bArr, i, i2, false);
    }

    @Override
    public final int c(int i, int i2, byte[] bArr) throws IOException {
        return this.input.c(i, i2, bArr);
    }

    @Override
    public final boolean e(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return this.input.e(bArr, i, i2, z);
    }

    @Override
    public final void f() {
        this.input.f();
    }

    @Override
    public final boolean g(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return this.input.g(bArr, i, i2, z);
    }
}
