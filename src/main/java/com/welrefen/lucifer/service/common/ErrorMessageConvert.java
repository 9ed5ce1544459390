/*
 * Rewrites the error message of a failed BaseResDto in place by matching its error code against a
 * fixed list of code ranges. User-range errors keep their own message and system-range errors get
 * a canned message. Either message is then offered to ErrorMessageUtil, whose non-empty answer
 * replaces it.
 */
package com.welrefen.lucifer.service.common;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.lucifer.util.ErrorMessageUtil;
import com.welrefen.zeus.dto.BaseResDto;

import java.util.ArrayList;
import java.util.List;

public class ErrorMessageConvert {

    public static void errorConvert(Object baseRes) {
        BaseResDto baseResDto = (BaseResDto) baseRes;
        // An errCode of 0 means success and the message is left untouched. A missing response or
        // errCode is left for the caller to fail on.
        if (baseResDto == null || baseResDto.getErrCode() == null || baseResDto.getErrCode() == 0) return;

        // Stops at the first rule whose range holds the code. The ranges do not overlap, so at
        // most one applies, and codes below 10000 or from 99999 up keep their message.
        for (Convert convert : convertList) {
            if (convert.convert(baseResDto)) break;
        }
    }

    static class Convert {
        static final String TYPE_USER = "USER";
        static final String TYPE_SYS = "SYS";
        int minCode;
        int maxCode;
        String type;
        String message;

        Convert(int minCode, int maxCode, String type, String message) {
            this.minCode = minCode;
            this.maxCode = maxCode;
            this.type = type;
            this.message = message;
        }

        boolean convert(BaseResDto baseResDto) {
            Integer errCode = baseResDto.getErrCode();
            String errMsg = baseResDto.getErrMsg();

            // Ranges are half-open with the lower bound included: code 20000 falls in the second
            // rule, not the first.
            if (minCode <= errCode && maxCode > errCode) {
                switch (type) {
                    case TYPE_USER:
                        baseResDto.setErrMsg(errMsg);
                        break;
                    case TYPE_SYS:
                        baseResDto.setErrMsg(message);
                        break;
                    default:
                        break;
                }
                // An empty result from ErrorMessageUtil keeps the message chosen above, and the
                // rule still counts as matched.
                String errInfoMsg = ErrorMessageUtil.errorConvert(baseResDto.getErrMsg());
                if (CommonUtil.isNotEmpty(errInfoMsg)) baseResDto.setErrMsg(errInfoMsg);
                return true;
            }
            return false;
        }
    }

    /**
     * Filled once by the static block and read by every errorConvert call.
     */
    private static List<Convert> convertList = new ArrayList<>();

    static {
        convertList.add(new Convert(10000, 20000, Convert.TYPE_USER,""));
        convertList.add(new Convert(20000, 30000, Convert.TYPE_SYS,"太难了,程序猿已哭晕"));
        convertList.add(new Convert(30000, 40000, Convert.TYPE_USER,""));
        convertList.add(new Convert(40000, 50000, Convert.TYPE_SYS,"太难了,程序猿已哭晕"));
        convertList.add(new Convert(50000, 60000, Convert.TYPE_SYS,"保险公司不给力"));
        convertList.add(new Convert(60000, 99999, Convert.TYPE_SYS,"太难了,程序猿已哭晕"));
    }
}
