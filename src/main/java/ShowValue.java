import java.awt.Label;

/**
 * The line under the field: each named slot is shown as "name = value".
 */
class ShowValue extends Label {
	private String[] names = new String[6];

	// 연산이 바뀌면 변수 이름과 출력 라인을 비운다.
	void setup(int count) {
		names = new String[6];
		setText("");
	}

	// null 인 이름의 칸은 출력하지 않는다.
	void setup_names(String name_1, String name_2, String name_3, String name_4, String name_5, String name_6) {
		// Exactly six slots, matching print's six values by position.
		names = new String[] {name_1, name_2, name_3, name_4, name_5, name_6};
	}

	void print(int value1, int value2, int value3, int value4, int value5, int value6) {
		int[] values = {value1, value2, value3, value4, value5, value6};
		String line = "";
		// With names {"v", null, null, null, null, null} and value1 3 the line is "v = 3    ".
		for (int i = 0; i < names.length; i++)
			if (names[i] != null)
				line += names[i] + " = " + values[i] + "    ";
		setText(line);
	}
}
