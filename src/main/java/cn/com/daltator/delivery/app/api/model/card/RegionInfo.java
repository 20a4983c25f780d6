package cn.com.daltator.delivery.app.api.model.card;

/**
 * Region resolved for a location, split into province, city and county codes and names.
 */
public class RegionInfo {
//             provinceCode (string, optional): 地区编码-省 ,
    public String provinceCode;
//             provinceName (string, optional): 地区-省
    public String provinceName;

//     cityCode (string, optional): 地区编码-市 ,
    public String cityCode;
    //             cityName (string, optional): 地区-市 ,
    public String cityName;
    //             countyCode (string, optional): 地区编码-区 ,
    public String countyCode;
    //             countyName (string, optional): 地区-区 ,
    public String countyName;

    /**
     * Free-text address kept beside the structured region fields.
     */
    public String address;
}
