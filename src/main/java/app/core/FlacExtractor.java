/*
 * Reads a FLAC stream as a state machine in which each read call does one step and returns 0 to be
 * called again, or -1 at the end. The steps skip an ID3 tag, keep a copy of the stream header,
 * check the stream marker, parse metadata blocks into an immutable stream-info record, check the
 * first frame's sync code and publish a seek map. The last step cuts the audio into samples by
 * scanning a 32 KB buffer for valid frame headers. Bytes before each header go out as sample data,
 * and a sample's metadata is written once the next header, or the end of input, closes it.
 */
package app.core;

import audio.FrameHeaderReader;
import com.google.android.gms.internal.ads.zzafg;
import com.google.android.gms.internal.ads.zzcb;

import java.io.IOException;
import java.util.Arrays;

public final class FlacExtractor implements MediaExtractor {
    public ExtractorSink extractorOutput;
    public TrackSink trackOutput;
    /**
     * Set only when the stream has no seek table but has a known length and sample count; the
     * frame step hands pending seeks to it.
     */
    public FlacBinarySeeker seeker;
    /**
     * Step of the read state machine: 0 is the ID3 tag, 1 to 3 are the header and metadata, 4 is
     * the first frame check and 5 is frame data. Seeking to byte position 0 sets it back to 0.
     */
    public int state;
    public FlacStreamInfo streamInfo;
    /**
     * ID3 metadata found before the stream marker, or null; it is passed to the format builder
     * together with the stream header.
     */
    public zzcb metadata;
    /**
     * Minimum number of bytes skipped before searching for the next frame header; it is never
     * below 6.
     */
    public int frameSize;
    /**
     * Despite the name, this holds the sample number of the frame whose bytes are being output. It
     * is turned into microseconds only when the sample's metadata is written, and -1 means it must
     * be read from the next frame header.
     */
    public long timeUs;
    /**
     * Bytes of the current frame already passed to the track output, summed across read calls.
     */
    public int pendingBytes;
    /**
     * 32768-byte work buffer for frame data; its position and limit carry over between read calls.
     */
    public final ParsableBuffer buffer;
    public final FrameSampleHolder frameReader;
    /**
     * 42 bytes peeked from the start of the stream after any ID3 tag, later handed to the format
     * builder.
     */
    public final byte[] streamHeader;
    /**
     * The two bytes that start the first frame, given to the header reader so later headers are
     * matched against them.
     */
    public int frameSyncCode;

    public FlacExtractor() {
        this.streamHeader = new byte[42];
        this.buffer = new ParsableBuffer(new byte[32768], 0);
        this.frameReader = new FrameSampleHolder();
        this.state = 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Position 0 restarts parsing from the ID3 step; otherwise the binary seeker, when one
        // exists, takes the target time.
        if (position == 0L) {
            this.state = 0;
        } else {
            BinarySeeker seek = this.seeker;
            if (seek != null) {
                seek.setSeekTarget(timeUs);
            }
        }

        // A seek to time 0 starts at sample 0. Any other time leaves the sample number unknown
        // (-1), so the frame step reads it from the next frame header.
        this.timeUs = timeUs != 0L ? -1L : 0L;
        this.pendingBytes = 0;
        // Drops buffered frame bytes, since they belong to the old position.
        this.buffer.reset(0);
    }

    @Override
    public final boolean sniff(DataSourceInput input) throws IOException {
        MetadataFilter filter = MetadataFilter.DEFAULT;
        Id3Peeker metadataReader = new Id3Peeker();
        // Any ID3 tag is peeked first so that the marker peek below lands on the bytes after it.
        zzcb metadata = metadataReader.peekId3Data(input, filter);
        if (metadata != null) {
            int length = metadata.a.length;
        }

        ParsableBuffer scratch = new ParsableBuffer(4);
        input.peekFully(scratch.data, 0, 4, false);
        // "fLaC" stream marker
        return scratch.readUnsignedInt() == 1716281667L;
    }

    @Override
    public final void init(ExtractorSink output) {
        this.extractorOutput = output;
        // The extractor exposes a single track and declares right away that no more tracks follow.
        this.trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public final int read(MediaInput input, SeekPositionHolder seekPoint) throws IOException {
        switch (this.state) {
            case 0: {
                DataSourceInput dataInput = (DataSourceInput) input;
                // Peeking restarts at the read position, so the peek distance after the tag equals
                // the tag's size, which is then skipped.
                dataInput.peekBufferPosition = 0;
                long position = dataInput.getPeekPosition();
                Id3Peeker metadataReader = new Id3Peeker();
                zzcb metadata = metadataReader.peekId3Data(dataInput, null);
                // An empty tag is treated as no tag, so the format builder later gets null.
                if (metadata == null || metadata.a.length == 0) {
                    metadata = null;
                }

                long length = dataInput.getPeekPosition() - position;
                ((DataSourceInput) input).skipFully((int) length);
                this.metadata = metadata;
                this.state = 1;
                return 0;
            }
            case 1: {
                byte[] streamHeader = this.streamHeader;
                ((DataSourceInput) input).peekFully(streamHeader, 0, this.streamHeader.length, false);
                ((DataSourceInput) input).peekBufferPosition = 0;
                this.state = 2;
                return 0;
            }
            case 2: {
                ParsableBuffer scratch = new ParsableBuffer(4);
                byte[] scratchData = scratch.data;
                ((DataSourceInput) input).readFully(scratchData, 0, 4, false);
                if (scratch.readUnsignedInt() != 1716281667L) {
                    throw MediaParseException.create("Failed to read FLAC stream marker.", null);
                }

                this.state = 3;
                return 0;
            }
            case 3: {
                FlacStreamInfo streamInfo;
                boolean lastMetadataBlock;
                // Each pass handles one metadata block and stores the updated record. The loop
                // stops after the block whose header marks it as the last.
                do {
                    streamInfo = this.streamInfo;
                    ((DataSourceInput) input).peekBufferPosition = 0;
                    BitReader scratch = new BitReader(new byte[4], 4);
                    byte[] scratchData = scratch.data;
                    ((DataSourceInput) input).peekFully(scratchData, 0, 4, false);
                    // The 4-byte block header holds a 1-bit last-block flag, a 7-bit type and a
                    // 24-bit body length. Adding 4 makes length cover the header too; for example,
                    // a 34-byte body gives 38.
                    lastMetadataBlock = scratch.readBit();
                    int type = scratch.readBits(7);
                    int length = scratch.readBits(24) + 4;
                    if (type == 0) {
                        // The header was only peeked, so these 38 bytes are the 4-byte header plus
                        // the 34-byte stream info body, which is parsed from offset 4.
                        byte[] metadataData = new byte[38];
                        ((DataSourceInput) input).readFully(metadataData, 0, 38, false);
                        streamInfo = new FlacStreamInfo(metadataData, 4);
                    } else {
                        // Every other block type needs the stream info to have been read first;
                        // otherwise IllegalArgumentException is thrown.
                        if (streamInfo == null) {
                            throw new IllegalArgumentException();
                        }

                        switch (type) {
                            case 3: {
                                ParsableBuffer metadataData = new ParsableBuffer(length);
                                ((DataSourceInput) input).readFully(metadataData.data, 0, length, false);
                                FlacSeekTable seekTable = SeekTableParser.parse(metadataData);
                                zzcb comments = streamInfo.metadata;
                                // Stream info records are not changed in place, so each block
                                // builds a new one that copies the old fields and replaces one
                                // part.
                                streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channelCount, streamInfo.bitsPerSample, streamInfo.totalSamples, seekTable, comments);
                                break;
                            }
                            case 4: {
                                ParsableBuffer vorbisData = new ParsableBuffer(length);
                                ((DataSourceInput) input).readFully(vorbisData.data, 0, length, false);
                                // Skips the block header that readFully pulled into the buffer
                                // along with the body.
                                vorbisData.skipBytes(4);
                                zzcb vorbisComments = VorbisCommentReader.parseComments(Arrays.asList((String[]) VorbisCommentReader.readCommentHeader(vorbisData, false, false).comments));
                                zzcb existingMetadata = streamInfo.metadata;
                                if (existingMetadata != null) {
                                    // New comments are merged into metadata from earlier blocks
                                    // rather than replacing it.
                                    vorbisComments = existingMetadata.b(vorbisComments);
                                }

                                streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channelCount, streamInfo.bitsPerSample, streamInfo.totalSamples, streamInfo.seekTable, vorbisComments);
                                break;
                            }
                            case 5:
                            default:
                                ((DataSourceInput) input).skipFully(length);
                                break;
                            case 6: {
                                ParsableBuffer picturePayload = new ParsableBuffer(length);
                                ((DataSourceInput) input).readFully(picturePayload.data, 0, length, false);
                                picturePayload.skipBytes(4);
                                ImmutableItemsArray pictures = ImmutableItems.of(zzafg.a(picturePayload));
                                zzcb pictureMetadata = new zzcb(pictures);
                                zzcb existingMetadata = streamInfo.metadata;
                                if (existingMetadata != null) {
                                    pictureMetadata = existingMetadata.b(pictureMetadata);
                                }

                                streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channelCount, streamInfo.bitsPerSample, streamInfo.totalSamples, streamInfo.seekTable, pictureMetadata);
                            }
                        }
                    }

                    int sdkVersion = MediaUtil.sdkVersion;
                    this.streamInfo = streamInfo;
                } while (!lastMetadataBlock);

                // A minimum frame size of 0, for example, gives 6, so the frame scan always skips
                // at least 6 bytes.
                this.frameSize = Math.max(streamInfo.minFrameSize, 6);
                this.trackOutput.setFormat(streamInfo.buildFormat(this.streamHeader, this.metadata));
                this.state = 4;
                return 0;
            }
            case 4: {
                DataSourceInput frameInput = (DataSourceInput) input;
                frameInput.peekBufferPosition = 0;
                ParsableBuffer scratch = new ParsableBuffer(2);
                byte[] scratchData = scratch.data;
                ((DataSourceInput) input).peekFully(scratchData, 0, 2, false);
                int syncCode = scratch.readUnsignedShort();
                // frame sync code 0x3FFE in the upper 14 bits
                if ((syncCode >> 2) != 16382) {
                    frameInput.peekBufferPosition = 0;
                    throw MediaParseException.create("First frame does not start with sync code.", null);
                }

                frameInput.peekBufferPosition = 0;
                // Keeps all 16 bits, including the two low bits after the sync code, for matching
                // later frame headers.
                this.frameSyncCode = syncCode;
                ExtractorSink output = this.extractorOutput;
                int sdkVersion = MediaUtil.sdkVersion;
                long firstFramePosition = frameInput.position;
                long streamLength = frameInput.streamLength;
                FlacStreamInfo info = this.streamInfo;
                info.getClass();
                SeekMapping seekMap;
                // A seek table is preferred. Without one, binary search needs both a known stream
                // length and a positive sample count; otherwise the stream gets a map that cannot
                // seek.
                if (info.seekTable != null) {
                    seekMap = new SeekTableMapping(info, firstFramePosition);
                } else if (streamLength != -1L && info.totalSamples > 0L) {
                    FlacBinarySeeker flacSeeker = new FlacBinarySeeker(info, this.frameSyncCode, firstFramePosition, streamLength);
                    this.seeker = flacSeeker;
                    seekMap = flacSeeker.seekMapping;
                } else {
                    ConstantBitrateSeekMap constantBitrateSeekMap = new ConstantBitrateSeekMap(info.getDurationUs(), 0L);
                    seekMap = constantBitrateSeekMap;
                }

                output.setSeekMapping(seekMap);
                this.state = 5;
                return 0;
            }
            default: {
                this.trackOutput.getClass();
                FlacStreamInfo info = this.streamInfo;
                info.getClass();
                BinarySeeker activeSeeker = this.seeker;
                // While a binary seek is pending, each read call is handed to the seeker instead
                // of reading frames.
                if (activeSeeker != null && activeSeeker.pendingSeek != null) {
                    return activeSeeker.handlePendingSeek((DataSourceInput) input, seekPoint);
                }

                // After a seek to a nonzero time, the sample number is read from the frame header
                // at the current position without consuming input. The call then returns, and the
                // frame scan starts on the next call.
                if (this.timeUs == -1L) {
                    DataSourceInput dataInput = (DataSourceInput) input;
                    dataInput.peekBufferPosition = 0;
                    // Byte 1 is the second sync byte, whose low bit gives the blocking strategy.
                    // Bytes 2 and 3 are then skipped so the peek reaches the coded number at byte
                    // 4.
                    dataInput.advancePeekPosition(1, false);
                    byte[] blockingStrategy = new byte[1];
                    dataInput.peekFully(blockingStrategy, 0, 1, false);
                    boolean isVariableBlockSize = (blockingStrategy[0] & 1) == 1;
                    dataInput.advancePeekPosition(2, false);
                    // The coded number takes up to 7 bytes for a sample number and up to 6 for a
                    // frame number.
                    int numberLength = isVariableBlockSize ? 7 : 6;
                    ParsableBuffer timeScratch = new ParsableBuffer(numberLength);
                    byte[] timeData = timeScratch.data;
                    int bytesRead;
                    int count;
                    // Peeks in a loop because one peek may return fewer bytes than asked. Near the
                    // end of input the loop stops early, and the limit is cut to what was actually
                    // read.
                    for (bytesRead = 0; bytesRead < numberLength; bytesRead += count) {
                        count = dataInput.peek(0 + bytesRead, numberLength - bytesRead, timeData);
                        if (count == -1) {
                            break;
                        }
                    }

                    timeScratch.setLimit(bytesRead);
                    dataInput.peekBufferPosition = 0;

                    long sampleNumber;
                    try {
                        sampleNumber = timeScratch.readUtf8EncodedLong();
                    } catch (NumberFormatException e) {
                        throw MediaParseException.create(null, null);
                    }

                    // fixed block size streams store a frame number instead of a sample number
                    this.timeUs = isVariableBlockSize ? sampleNumber : sampleNumber * info.maxBlockSize;
                    // For example, with a maximum block size of 4096, frame number 10 gives sample
                    // 40960.
                    return 0;
                }

                ParsableBuffer readBuffer = this.buffer;
                int bufferLimit = readBuffer.limit;
                boolean endOfInput = true;
                // New input fills the buffer's free tail; a full buffer skips the read and counts
                // as not at the end.
                if (bufferLimit < 32768) {
                    byte[] bufferData = readBuffer.data;
                    int readResult = ((DataSourceInput) input).read(bufferLimit, 32768 - bufferLimit, bufferData);
                    if (readResult != -1) {
                        endOfInput = false;
                    }
                    if (!endOfInput) {
                        this.buffer.setLimit(bufferLimit + readResult);
                    } else {
                        ParsableBuffer remaining = this.buffer;
                        // At end of input with nothing buffered, every byte of the last frame has
                        // been output, so its metadata is written and -1 ends the stream.
                        if (remaining.limit - remaining.position == 0) {
                            // Converts the sample number to microseconds; for example, sample
                            // 88200 at 44100 Hz gives 2000000.
                            long sampleTime = this.timeUs * 1000000L;
                            FlacStreamInfo timingInfo = this.streamInfo;
                            int sdkVersion = MediaUtil.sdkVersion;
                            long timeInUs = sampleTime / timingInfo.sampleRate;
                            this.trackOutput.sampleMetadata(timeInUs, 1, this.pendingBytes, 0, null);
                            return -1;
                        }
                    }
                } else {
                    endOfInput = false;
                }

                ParsableBuffer frameBuffer = this.buffer;
                int bufferStartPos = frameBuffer.position;
                int pendingBytes = this.pendingBytes;
                int frameSizeValue = this.frameSize;
                // a frame is never shorter than the minimum frame size, so skip that much before searching
                if (pendingBytes < frameSizeValue) {
                    // For example, with a frame size of 6 and 2 bytes already output, 4 more are
                    // skipped, or fewer if fewer are buffered.
                    frameBuffer.skipBytes(Math.min(frameSizeValue - pendingBytes, frameBuffer.limit - bufferStartPos));
                }

                ParsableBuffer searchBuffer = this.buffer;
                this.streamInfo.getClass();
                int framePosition = searchBuffer.position;
                long frameTimeUs;

                searchLoop:
                while (true) {
                    // Away from the end of input, a header is only tried when at least 16 bytes
                    // follow it. At the end, the scan continues as far as a minimum-sized frame
                    // could still fit.
                    if (framePosition > searchBuffer.limit - 16) {
                        if (endOfInput) {
                            while (true) {
                                int searchLimit = searchBuffer.limit;
                                if (framePosition <= searchLimit - this.frameSize) {
                                    searchBuffer.setPosition(framePosition);
                                    boolean validFrame = false;
                                    try {
                                        validFrame = FrameHeaderReader.readHeader(searchBuffer, this.streamInfo, this.frameSyncCode, this.frameReader);
                                    } catch (IndexOutOfBoundsException e) {
                                        // a truncated header counts as no frame here
                                    }

                                    // A header read that ran past the limit is rejected just like
                                    // an invalid one.
                                    if (searchBuffer.position > searchBuffer.limit || !validFrame) {
                                        framePosition++;
                                        continue;
                                    }

                                    searchBuffer.setPosition(framePosition);
                                    frameTimeUs = this.frameReader.sampleNumber;
                                    break searchLoop;
                                }

                                // No header was found before the end, so all remaining bytes
                                // belong to the last frame.
                                searchBuffer.setPosition(searchLimit);
                                break;
                            }
                        } else {
                            // Bytes before the scan point are consumed, while the last few stay
                            // buffered so a header split across reads can still be found.
                            searchBuffer.setPosition(framePosition);
                        }
                        // -1 means no next frame header was found in this call, so the current
                        // frame stays open.
                        frameTimeUs = -1L;
                        break;
                    }

                    searchBuffer.setPosition(framePosition);
                    if (FrameHeaderReader.readHeader(searchBuffer, this.streamInfo, this.frameSyncCode, this.frameReader)) {
                        // The position goes back to the header start so that only the bytes before
                        // it count as sample data.
                        searchBuffer.setPosition(framePosition);
                        frameTimeUs = this.frameReader.sampleNumber;
                        break;
                    }

                    framePosition++;
                }

                ParsableBuffer sampleBuffer = this.buffer;
                // Everything from the start position up to the next header, or up to the scan
                // point, goes to the track. The byte count accumulates across calls until the
                // frame is closed.
                int sampleSize = sampleBuffer.position - bufferStartPos;
                sampleBuffer.setPosition(bufferStartPos);
                this.trackOutput.sampleData(this.buffer, sampleSize);
                int totalPending = this.pendingBytes += sampleSize;
                // A found header ends the current frame. Its metadata is written with the total
                // bytes accumulated, and the new header's sample number becomes the current one.
                if (frameTimeUs != -1L) {
                    long sampleTime = this.timeUs * 1000000L;
                    FlacStreamInfo timingInfo = this.streamInfo;
                    int sdkVersion = MediaUtil.sdkVersion;
                    long timeInUs = sampleTime / timingInfo.sampleRate;
                    this.trackOutput.sampleMetadata(timeInUs, 1, totalPending, 0, null);
                    this.pendingBytes = 0;
                    this.timeUs = frameTimeUs;
                }

                ParsableBuffer tail = this.buffer;
                int tailLimit = tail.limit;
                int tailPosition = tail.position;
                int remainingBytes = tailLimit - tailPosition;
                // With at least 16 bytes left, the next call can keep scanning without compaction.
                if (remainingBytes >= 16) {
                    return 0;
                }

                // move the unread tail to the front of the buffer
                byte[] tailData = tail.data;
                // Compaction frees the buffer's tail so the next call can read more input into it.
                System.arraycopy(tailData, tailPosition, tailData, 0, remainingBytes);
                this.buffer.setPosition(0);
                this.buffer.setLimit(remainingBytes);
                return 0;
            }
        }
    }
}
