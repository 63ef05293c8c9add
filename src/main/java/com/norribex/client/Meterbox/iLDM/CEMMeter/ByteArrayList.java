package com.norribex.client.Meterbox.iLDM.CEMMeter;

/**
 * A growable byte buffer: bytes read from the meter are appended at the end and frames are taken
 * from the front.
 */
public class ByteArrayList {
	private byte[] data;
	private int count;

	public ByteArrayList(int capacity) {
		data = new byte[Math.max(capacity, 16)];
	}

	/** Appends the first length bytes of bytes. */
	public void AddRange(byte[] bytes, int length) {
		if (count + length > data.length) {
			byte[] grown = new byte[Math.max(data.length * 2, count + length)];
			System.arraycopy(data, 0, grown, 0, count);
			data = grown;
		}
		System.arraycopy(bytes, 0, data, count, length);
		count += length;
	}

	public int size() {
		return count;
	}

	public byte get(int index) {
		if (index < 0 || index >= count) {
			throw new IndexOutOfBoundsException("index " + index + ", size " + count);
		}
		return data[index];
	}

	/** Returns the first length bytes and removes them. */
	public byte[] CopyTo(int length) {
		byte[] out = new byte[length];
		System.arraycopy(data, 0, out, 0, length);
		RemoveRange(0, length);
		return out;
	}

	public void RemoveRange(int index, int length) {
		System.arraycopy(data, index + length, data, index, count - index - length);
		count -= length;
	}

	public void remove(int index) {
		RemoveRange(index, 1);
	}
}
