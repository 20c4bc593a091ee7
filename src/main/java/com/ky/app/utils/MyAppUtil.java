package com.ky.app.utils;

import com.blankj.utilcode.util.SizeUtils;

public class MyAppUtil {

  /**
   * Get measured height.
   * @param available available width or height
   * @param unavailableSide unavailable side
   * @param unavailableSideValue unavailableSide value
   * @param ret fallback height in dp
   * @return Return measured height.
   */
  public static int getMeasuredHeight(int available, String unavailableSide, String unavailableSideValue, int ret) {
    // Scales by the side ratio: available 1080 with sides "16" and "9" gives 607. Unparsable input
    // falls back to ret dp. A side of "0" yields Integer.MAX_VALUE.
    int measuredH = SizeUtils.dp2px(ret);
    try{
      int unavailable_side = Integer.parseInt(unavailableSide);
      int unavailable_side_val = Integer.parseInt(unavailableSideValue);
      float available_side_val = unavailable_side_val * available * 1.0f / unavailable_side;
      measuredH = (int) available_side_val;
    }catch (Exception e){
      e.printStackTrace();
    }
    return measuredH;
  }

}
