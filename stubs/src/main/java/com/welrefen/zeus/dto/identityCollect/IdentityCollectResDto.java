// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.identityCollect;

import com.welrefen.zeus.dto.BaseResDto;

/**
 * 身份采集结果
 */
@SuppressWarnings("serial")
public class IdentityCollectResDto extends BaseResDto {

}
