/*
 * Holds one car of the pick-a-car list as eight strings, with price and mileage kept as text
 * rather than numbers.
 */
package com.teldarix.fctravel.moudle.carstore.model;

/**
 * 接口 v1_5/car-shop/car-list 的一项：选车页的一辆车。
 */
public class SelectCarBean {
    private String name;
    private String model;
    private String guide_price;
    private String mileage;
    private String type_name;
    private String car_projects_type; //空=没有“以租代购”
    /**
     * avantar keeps the response's spelling, the same as in CarStoreBean.CarDetailBean.
     */
    private String avantar;
    private String url;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public String getMileage() {
        return mileage;
    }

    public String getType_name() {
        return type_name;
    }

    public String getCar_projects_type() {
        return car_projects_type;
    }

    public String getAvantar() {
        return avantar;
    }

    public String getUrl() {
        return url;
    }
}
