package com.seldara.secretconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class JpegMetadataReader {
	// used when reading metadata from JPEG files
	public static final List<SegmentMetadataReader> READERS = Arrays.asList(
			new SegmentMetadataReader[]{
					new App0Reader(),
					new FrameHeaderReader(),
					new MultiSegmentReader(1),
					new IndexedSegmentReader(0),
					new IccProfileReader(),
					new IndexedSegmentReader(2),
					new FlashPixReader(),
					new IndexedSegmentReader(1),
					new MultiSegmentReader(2),
					new ExtensionSegmentReader(),
					new MultiSegmentReader(0),
					new TableSegmentReader(),
					new StereoImageReader()
			}
	);
	
	
	/**
	 * Reads in a {@link InputStream} and outputs the metadata it contains.
	 *
	 * @param jpegInputStream An JPEG {@link InputStream} containing metadata to be read.
	 * @throws JpegProcessingException If there is a problem with the JPEG metadata in the input stream.
	 * @throws java.io.IOException If there is a problem reading the stream.
	 */
	public static ImageMetadata readMetadata(InputStream jpegInputStream) throws JpegProcessingException, IOException {
		final ImageMetadata metadata = new ImageMetadata();
		
		// Get all unique supported markers
		HashSet<SegmentType> allMarkers = new HashSet<>();
		// A marker claimed by several readers is stored once, and each of those readers later gets
		// the same list.
		for (SegmentMetadataReader handler : READERS) {
			Iterator<SegmentType> iterator = handler.getSegmentTypes().iterator();
			while (iterator.hasNext()) {
				SegmentType marker = iterator.next();
				allMarkers.add(marker);
			}
		}
		
		// Process the JPEG bytes
		SequentialStreamReader reader = new SequentialStreamReader(jpegInputStream);
		
		int segmentIdentifier = reader.readUInt16();
		// first two bytes should be JPEG magic number
		if (segmentIdentifier != 0xFFD8) {
			throw new JpegProcessingException("JPEG data is expected to begin with 0xFFD8 (\u00ff\u00d8) not 0x" + Integer.toHexString(segmentIdentifier));
		}
		
		// Extract the markers up front so we're only dealing with 1-byte values later on.
		HashSet<Byte> segmentTypeBytes = new HashSet<>();
		for (SegmentType marker : allMarkers)
			segmentTypeBytes.add(marker.marker);
		
		// Bytes of each wanted segment, by segment type; a type may occur more than once
		HashMap<Byte, List<byte[]>> segmentData = new HashMap<>(10);
		
		// Read through the JPEG file, identifying segments that we are interested in;
		while (true) {
			// Each pass starts by reading two bytes: a candidate 0xFF and the marker after it.
			byte previousByte = reader.readByte();
			byte segmentType = reader.readByte();
			
			// a segment starts with 0xFF followed by a marker that is neither a fill byte (0xFF) nor 0x00
			while (previousByte != -1 || segmentType == -1 || segmentType == 0) {
				previousByte = segmentType;
				segmentType = reader.readByte();
			}
			
			// SOS or EOI marks the end of header
			if (segmentType == (byte) 0xDA || segmentType == (byte) 0xD9)
				break;
			
			// Read segment data size
			int segmentDataSize = reader.readUInt16() - 2;
			if (segmentDataSize < 0)
				throw new JpegProcessingException("JPEG segment size would be less than zero");
			
			// If this is a segment we want to use, store the bytes.
			if (segmentTypeBytes.contains(segmentType)) {
				
				// Segments are kept whole and in file order, so repeats of one type stay in
				// sequence.
				byte[] segmentBytes = reader.readBytes(segmentDataSize);
				List<byte[]> segmentList;
				if (segmentData.containsKey(segmentType)) {
					segmentList = segmentData.get(segmentType);
				} else {
					segmentList = new ArrayList<>();
					segmentData.put(segmentType, segmentList);
				}
				
				segmentList.add(segmentBytes);
			} else {
				// skip over the rest of this segment
				if (!reader.trySkip(segmentDataSize))
					break;
			}
		}
		
		// Process Metadata readers that use jpeg segments.
		for (SegmentMetadataReader segmentReader : READERS) {
			for (SegmentType type : (List<SegmentType>) segmentReader.getSegmentTypes()) {
				List<byte[]> segments = segmentData.get(type.marker);
				// A reader whose types had no segments still runs, with an empty list.
				if (segments == null) {
					segments = new ArrayList<>();
				}
				segmentReader.readSegments(segments, metadata, type);
			}
		}
		
		return metadata;
	}
	
}
